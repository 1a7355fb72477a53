/*
 * Gives each screen that extends it a shared bottom navigation bar and toolbar buttons. Subclasses
 * supply the layout, the menu item that stands for them and a context, and onCreate wires the
 * listeners into that layout. onStart marks the subclass's item as checked and loads the saved
 * avatar into the profile button, so both refresh whenever the screen comes back into view. A
 * navigation tap either replaces this screen, opens a screen on top of it, or opens a support chat
 * during Eastern-time business hours. The search screen is started for a result, and an insect
 * chosen there opens in its detail screen.
 */
package com.ixdelin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdelin.Models.InsectType;
import com.ixdelin.Utils.Constants;
import com.ixdelin.insectes.CategoryActivity;
import com.ixdelin.insectes.InsectDetailActivity;
import com.ixdelin.insectes.ProfileActivity;
import com.ixdelin.insectes.SearchActivity;
import com.ixdelin.insectes.ZendeskChat;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Subclasses must lay out a BottomNavigationView with id navigation. The toolbar find and profile
 * views are optional and get a listener only when the layout has them.
 */
public abstract class NavigationActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    protected BottomNavigationView navigationView;
    /**
     * Null when the subclass layout has no profile view, in which case onStart skips loading the
     * avatar.
     */
    CircleImageView ivProfile;
    private SharedPreferences userShared;
    private Context context;

    /**
     * Menu id of the item for the current screen, used both to check that item and to avoid
     * restarting the screen the user is already on.
     */
    protected abstract int getNavigationMenuItemId();
    /**
     * Every Intent in this class is built from this context.
     */
    protected abstract Context getActivityContext();
    protected abstract int getContentViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before any findViewById call below, or the lookups return null.
        setContentView(getContentViewId());

        navigationView = findViewById(R.id.navigation);
        // All bottom bar taps go to onNavigationItemSelected in this class.
        navigationView.setOnNavigationItemSelectedListener(this);

        this.context = this;


        ImageView ivFind = findViewById(R.id.ivToolbarFind);
        if (ivFind != null) {
            ivFind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSearch();
                }
            });
        }
        ivProfile = findViewById(R.id.ivProfile);
        if (ivProfile != null) {
            ivProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onProfile();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the bar shows this screen's item as checked again after the user
        // comes back to it.
        updateNavigationBarState();
        if (ivProfile == null) {
            return;
        }
        // The avatar is kept as a Base64 string under userAvatar. The empty default means no
        // avatar is stored.
        userShared = context.getSharedPreferences("userData", Context.MODE_PRIVATE);
        String base64Image = userShared.getString("userAvatar", "");
        if(!base64Image.isEmpty()) {
            byte[] imageAsBytes = Base64.decode(base64Image, Base64.DEFAULT);
            // The decoded bytes are image file data, turned into a Bitmap for the circular view.
            Bitmap avatarBitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            ivProfile.setBorderWidth(1);
            ivProfile.setImageBitmap(avatarBitmap);
        }else{
            // With no stored avatar the border is removed and the white placeholder is shown.
            ivProfile.setBorderWidth(0);
            ivProfile.setImageDrawable(getDrawable(R.drawable.profile_white));
        }

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Returning true lets the bar check the tapped item. The contact and chat cases return
        // false, so the checked item stays on the current screen.
        switch (item.getItemId()) {
            case R.id.navigationIdentification: {

                int selectedItem = getNavigationMenuItemId();
                // Tapping the current screen's own item does nothing. Otherwise the new screen
                // replaces this one through finish, so bar screens don't pile up on the back
                // stack.
                if (selectedItem != R.id.navigationIdentification) {
                    Intent intent = new Intent(getActivityContext(), ReportActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            }

            case R.id.navigationFind: {

                int selectedItem = getNavigationMenuItemId();
                if (selectedItem != R.id.navigationFind) {
                    Intent intent = new Intent(getActivityContext(), CategoryActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            }

            case R.id.navigationContact: {


                // Contact opens on top without finishing this screen, so Back returns here.
                Intent intent = new Intent(getActivityContext(), ContactActivity.class);
                startActivity(intent);

                return false;
            }
            case R.id.navigationChat: {
                // Eastern time, with its daylight saving change.
                String timeZoneID = "America/New_York";
                // All day, hour and weekday values below are computed in this zone, whatever the
                // device's own zone.
                TimeZone tz = TimeZone.getTimeZone(timeZoneID);

                Calendar c = Calendar.getInstance(tz);

                // Convert it to string: pass in only the date.
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                dayFormat.setTimeZone(tz);
                SimpleDateFormat hourFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
                hourFormat.setTimeZone(tz);
                // Today's date in Eastern time, for example 05 Mar 2025, which is then joined to
                // each fixed clock time.
                String today = dayFormat.format(c.getTime());

                // Set the time to that string and parse into a Date.
                String bound = today + " 08:30 AM";
                Date morningStart = null;
                try {
                    // The string is built from dayFormat output in the same locale and zone, so it
                    // matches this pattern and parses to 8:30 Eastern today as an absolute
                    // instant.
                    morningStart = hourFormat.parse(bound);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // With the hh and a pattern, 12:00 PM is noon and 01:00 PM is 13:00, so the two
                // windows are 8:30 to 12:00 and 13:00 to 17:00.
                bound = today + " 12:00 PM";
                Date morningEnd = null;
                try {
                    morningEnd = hourFormat.parse(bound);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar start = Calendar.getInstance(tz);
                start.setTime(morningStart);
                start.add(Calendar.DATE, 1);

                Calendar end = Calendar.getInstance(tz);
                end.setTime(morningEnd);
                end.add(Calendar.DATE, 1);

                bound = today + " 01:00 PM";
                Date afternoonStart = null;
                try {
                    afternoonStart = hourFormat.parse(bound);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                bound = today + " 05:00 PM";
                Date afternoonEnd = null;
                try {
                    afternoonEnd = hourFormat.parse(bound);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar start1 = Calendar.getInstance(tz);
                start1.setTime(afternoonStart);
                start1.add(Calendar.DATE, 1);

                Calendar end1 = Calendar.getInstance(tz);
                end1.setTime(afternoonEnd);
                end1.add(Calendar.DATE, 1);

                SimpleDateFormat nowFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
                nowFormat.setTimeZone(c.getTimeZone());
                String nowString = nowFormat.format(c.getTime());


                Date current = null;
                try {
                    current = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).parse(nowString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar c1 = Calendar.getInstance(tz);
                c.setTime(current);
                c.add(Calendar.DATE, 1);


                // Chat is open Monday to Friday, 8:30-12:00 and 13:00-17:00.
                Date now = c1.getTime();
                // The weekday in Eastern time, counted 0 for Sunday through 6 for Saturday, so 1 to
                // 5 is Monday to Friday.
                int day = c1.get(Calendar.DAY_OF_WEEK) - 1;
                // Each window counts as open from its start through its end, inclusive. For
                // example, at 10:15 on a Wednesday, DAY_OF_WEEK is 4, so day is 3 and now falls
                // between 8:30 and 12:00, and the chat opens. At 12:30 on the same day no clause
                // matches, and the last branch runs.
                if ((day >= 1) && (day <= 5) && (now.after(morningStart)) && (now.before(morningEnd)) ||
                        (day >= 1) && (day <= 5) && (now.after(afternoonStart)) && (now.before(afternoonEnd)) ||
                        (day >= 1) && (day <= 5) && (now.equals(morningStart)) ||
                        (day >= 1) && (day <= 5) && (now.equals(morningEnd)) ||
                        (day >= 1) && (day <= 5) && (now.equals(afternoonStart)) ||
                        (day >= 1) && (day <= 5) && (now.equals(afternoonEnd))) {

                    // The chat is opened with the activity context kept in onCreate.
                    ZendeskChat zendeskChat = new ZendeskChat(context);
                    zendeskChat.openChat();


                } else if ((day < 1) || (day > 5)) {

                    // Weekend branch: DAY_OF_WEEK 1 (Sunday) gives 0 and 7 (Saturday) gives 6, and
                    // the dialog lists the opening hours.
                    AlertDialog alertDialog = new AlertDialog(NavigationActivity.this, getString(R.string.alart_title), "Nos agents sont disponible du lundi au vendredi de 8:30 à 12 et de 13 à 17 heures. En dehors de ces heures veuillez svp nous contacter par téléphone ou par courriel, merci.", "Fermer", null, null, null);

                    alertDialog.show();


                }else {

                    // Weekday outside both windows, including the 12:00 to 13:00 break. It shows
                    // the same message as the weekend case.
                    AlertDialog alertDialog = new AlertDialog(NavigationActivity.this, getString(R.string.alart_title), "Nos agents sont disponible du lundi au vendredi de 8:30 à 12 et de 13 à 17 heures. En dehors de ces heures veuillez svp nous contacter par téléphone ou par courriel, merci.", "Fermer", null, null, null);

                    alertDialog.show();

                }
                // Chat is not a screen, so false keeps the bar's checked item unchanged.
                return false;
            }


        }

        // Reached by the Identification and Find cases and by any item id not matched above.
        return true;

    }

    private void onSearch() {

        Intent intent = new Intent(getActivityContext(), SearchActivity.class);
        // The request code routes the picked insect back to onActivityResult.
        startActivityForResult(intent, Constants.REQUEST_CODE_SEARCH_ACTIVITY);

    }

    private void onProfile() {

        Intent intent = new Intent(getActivityContext(), ProfileActivity.class);
        // Any avatar change made in the profile screen shows up on return because onStart reloads
        // it from the preferences.
        startActivityForResult(intent, Constants.REQUEST_CODE_PROFILE_ACTIVITY);

    }


    private void updateNavigationBarState() {
        int actionId = getNavigationMenuItemId();
        selectBottomNavigationBarItem(actionId);
    }

    protected void selectBottomNavigationBarItem(int itemId) {
        // findItem gives null for an id not in the menu, and such ids are ignored.
        MenuItem item = navigationView.getMenu().findItem(itemId);
        if (item != null) {
            item.setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful search is handled. A cancelled search or other request codes do
        // nothing here.
        if (requestCode == Constants.REQUEST_CODE_SEARCH_ACTIVITY && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("insect")) {
                // The search screen puts the chosen insect in the Intent as a Serializable under
                // the key insect, and it is cast back to InsectType.
                InsectType insect = (InsectType) data.getSerializableExtra("insect");
                Intent intent = InsectDetailActivity.getIntent(getActivityContext(), insect);
                getActivityContext().startActivity(intent);
            }
        }
    }



}
