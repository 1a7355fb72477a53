/*
 * Gives four ways to reach support from one screen: closing it, sending mail, opening a chat or
 * placing a phone call. Clicks arrive through ButterKnife bindings to the four handler methods.
 * The phone path asks for the call permission when it is missing, and places the call from
 * onRequestPermissionsResult once the permission is granted. The chat path opens a chat only
 * during weekday office hours in the US Eastern zone. At other times it shows an AlertDialog that
 * lists those hours.
 */
package com.ixdelin;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdelin.insectes.ZendeskChat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ContactActivity extends AppCompatActivity {
    public SharedPreferences userShared;
    public Context context;
    /**
     * This request code ties the permission result back to the phone button.
     */
    public static final int MY_CALL_PERMISSION_CODE = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        // context is later handed to the chat object created in startZopimChat.
        context = this;
    }

    @OnClick(R.id.ivContactClose)
    public void onCloseClick() {
        finish();
    }

    @OnClick(R.id.ivContactMail)
    public void onMailClick() {
        try {


            String[] emailAddresses = {"contact@business.example"};

            // Set email intent
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("message/rfc822");
            // The intent is limited to one mail app's package, so a device without that app throws
            // ActivityNotFoundException, and the catch below handles it by showing a dialog.
            emailIntent.setPackage("com.google.android.gm");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddresses);

            startActivity(emailIntent);

        } catch (ActivityNotFoundException e){

            // With no cancel listener, this dialog shows only a Close button.
            AlertDialog alertDialog = new AlertDialog(this, getString(R.string.app_name),
                    "Please add an email account",
                    "Close",null,null,null);


            alertDialog.show();
        }
    }

    @OnClick(R.id.ivContactChat)
    public void onChatClick() {
        try {
            // If startZopimChat throws ParseException, the error is only printed, and neither a
            // chat nor a dialog appears.
            startZopimChat();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivContactPhone)
    public void onPhoneClick() {
         Intent in = new Intent(Intent.ACTION_CALL, Uri.parse("tel://+1877-555-0100"));

        // When the permission is missing, the answer arrives in onRequestPermissionsResult, which
        // builds the same call intent again.
        if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted, request it.
            requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},
                        MY_CALL_PERMISSION_CODE);
        }else {
        // Permission has already been granted
            startActivity(in);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CALL_PERMISSION_CODE) {
           // An empty result array means the request was interrupted, so nothing happens; the call
           // starts only when the first entry is a grant.
           if( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED )
           {
               // permission granted
               Intent in = new Intent(Intent.ACTION_CALL, Uri.parse("tel://+1877-555-0100"));
                // The permission is checked once more, and the method returns without calling if
                // it is still missing.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                startActivity(in);

           }

        }
    }


    /**
     * Chooses between opening a chat and showing the office-hours dialog. It formats today's date
     * in the Eastern zone as dd MMM yyyy, appends four fixed clock times, and compares the current
     * instant with the instants it gets from them.
     */
    public void startZopimChat() throws ParseException {

        // The Eastern region rather than a fixed offset, so the hours below follow daylight saving.
        TimeZone easternTimeZone = TimeZone.getTimeZone("America/New_York");


        Calendar cal = Calendar.getInstance(easternTimeZone);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        sdf.setTimeZone(easternTimeZone);

        String curr_date = sdf.format(cal.getTime());
        // Slot boundaries are built on today's date in that zone: 08:30, 12:00, 13:00 and 17:00.
        String mstarttime = curr_date+" 08:30 AM";

        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
        format.setTimeZone(easternTimeZone);
        // Because the parse format uses the same Eastern zone, each string becomes the instant of
        // that clock time today in Eastern time.
        Date d_mstart = format.parse(mstarttime);
        Calendar cal_mstart = Calendar.getInstance(easternTimeZone);
        cal_mstart.setTime(d_mstart);

        cal_mstart.add(Calendar.DATE,1);
        cal_mstart.getTime();

        String mEndTime = curr_date+" 12:00 PM";
        Date d_mendtime = format.parse(mEndTime);
        Calendar cal_mendtime = Calendar.getInstance(easternTimeZone);
        cal_mendtime.setTime(d_mendtime);
        cal_mendtime.add(Calendar.DATE, 1);

        String aStartTime = curr_date+" 01:00 PM";
        Date d_astart = format.parse(aStartTime);
        Calendar cal_astart = Calendar.getInstance(easternTimeZone);
        cal_astart.setTime(d_astart);
        cal_astart.add(Calendar.DATE,1);

        String aEndTime = curr_date+" 05:00 PM";
        Date d_aend = format.parse(aEndTime);
        Calendar cal_aend = Calendar.getInstance();
        cal_aend.setTime(d_aend);
        cal_aend.add(Calendar.DATE,1);

        SimpleDateFormat time_sdf = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
        time_sdf.setTimeZone(cal.getTimeZone());
        SimpleDateFormat get_date = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
        get_date.setTimeZone(cal.getTimeZone());

        Date working_date = get_date.parse(time_sdf.format(cal.getTime()));
        Calendar workingTime = Calendar.getInstance(easternTimeZone);
        cal.setTime(working_date);
        cal.add(Calendar.DATE, 1);

        // workingOn is the current instant, since workingTime was taken from the clock and never
        // changed.
        Date workingOn = workingTime.getTime();

        // Finally, get the weekday in Eastern time, counted 0 for Sunday through 6 for Saturday.
        int weekday = workingTime.get(Calendar.DAY_OF_WEEK) - 1;

        // We assume all working days are Monday through Friday.
        boolean weekdayWorking = (weekday >= 1)  &&  (weekday <= 5);

        // Chat opens on a weekday when the current time falls between 08:30 and 12:00 or between
        // 13:00 and 17:00 Eastern, and the equals checks also accept an instant exactly on a
        // boundary. For example, 12:30 on a Tuesday is after d_mendtime and before d_astart, so it
        // falls through to a dialog.
        if((weekdayWorking==true && workingOn.after(d_mstart) && workingOn.before(d_mendtime)) ||
                (weekdayWorking==true && (workingOn.after(d_astart) && workingOn.before(d_aend))) ||
                (weekdayWorking == true && (workingOn.equals(d_mstart))) ||
                ((weekdayWorking == true && workingOn.equals(d_mendtime))) ||
                ((weekdayWorking == true && (workingOn.equals(d_astart)))) ||
                ((weekdayWorking == true && (workingOn.equals(d_aend))))){

            ZendeskChat zendeskChatOpen = new ZendeskChat(context);
            zendeskChatOpen.openChat();
        } else if(weekdayWorking==false){
            // On Saturday or Sunday (weekday 6 or 0), a single-button dialog lists the opening
            // hours.
            new AlertDialog(this, getString(R.string.alart_title), "Nos agents sont disponible du lundi au vendredi de 8:30 à 12 et de 13 à 17 heures. En dehors de ces heures veuillez svp nous contacter par téléphone ou par courriel, merci.",
                    "Fermer", null, null,null).show();
        } else {
            // A weekday time outside both slots, such as 12:30 or 18:00, shows the same message.
            new AlertDialog(this, getString(R.string.alart_title), "Nos agents sont disponible du lundi au vendredi de 8:30 à 12 et de 13 à 17 heures. En dehors de ces heures veuillez svp nous contacter par téléphone ou par courriel, merci.",
                    "Fermer", null, null,null).show();
        }
    }
}
