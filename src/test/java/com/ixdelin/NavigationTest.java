/*
 * Exercises the bottom tab bar, the contact screen, the chat launch and the profile under
 * Robolectric. The chat tests fix the current instant by mocking Calendar.getInstance(TimeZone),
 * while the default zone is switched to Tokyo and the locale to Korean. The opening hours must
 * therefore be computed in Eastern time whatever the device settings, and a finally block restores
 * the defaults. Profile data is written straight into the "userData" preferences the screens read,
 * and dialogs are read through ShadowDialog's latest dialog. BarOnlyActivity shows that a tab
 * screen needs only the bar in its layout.
 */
package com.ixdelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixdelin.Utils.Constants;
import com.ixdelin.insectes.CategoryActivity;
import com.ixdelin.insectes.ProfileActivity;
import com.ixdelin.insectes.ZendeskChat;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The bottom tabs, the contact screen, the chat with its opening hours, and the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * The closed-hours message the dialog must show, word for word.
     */
    private static final String CLOSED = "Nos agents sont disponible du lundi au vendredi de 8:30 à 12 et de 13 à 17 heures. "
            + "En dehors de ces heures veuillez svp nous contacter par téléphone ou par courriel, merci.";

    /**
     * Captured when the class loads, so chat() can restore the real default zone after switching
     * to Tokyo.
     */
    private static final TimeZone DEFAULT_ZONE = TimeZone.getDefault();

    @Test
    public void tabsOpenTheirScreensAndTheCurrentOneDoesNothing() {
        // Selecting the current screen's own tab starts nothing and leaves the screen open.
        CategoryActivity find = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        select(find, R.id.navigationFind);
        assertNull(shadowOf(find).getNextStartedActivity());
        assertFalse(find.isFinishing());

        // Contact opens on top without finishing the current screen, and the bar keeps Find
        // selected, so coming back lands on the same tab.
        select(find, R.id.navigationContact);
        assertEquals(ContactActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());
        assertFalse(find.isFinishing());
        assertEquals(R.id.navigationFind, ((BottomNavigationView) find.findViewById(R.id.navigation)).getSelectedItemId());

        // Switching between the Find and Identification tabs replaces the screen: the other screen
        // starts and this one finishes.
        select(find, R.id.navigationIdentification);
        Intent report = shadowOf(find).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(find.isFinishing());

        ReportActivity identification = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        // Started from the bar, the report screen marks its own tab as selected.
        assertEquals(R.id.navigationIdentification, ((BottomNavigationView) identification.findViewById(R.id.navigation)).getSelectedItemId());
        select(identification, R.id.navigationFind);
        assertEquals(CategoryActivity.class.getName(), shadowOf(identification).getNextStartedActivity().getComponent().getClassName());
        assertTrue(identification.isFinishing());
    }

    @Test
    public void chatOpensOnlyInItsOpeningHours() throws Exception {
        // A complete profile is stored first, so the chat check reaches the opening hours instead
        // of the profile prompt.
        profile("Jean", "jean@exemple.com", "514-555-0100");
        // Both read the hours in Eastern time, whatever the phone's zone and language.
        for (boolean contactScreen : new boolean[] {false, true}) {
            // The chat is open at 10:00 on a Monday and at 17:00 on a Friday, so the closing
            // minute still counts. It is also open at 16:30 on a winter Thursday, which shows the
            // hours follow standard time as well.
            assertEquals(ZopimChatActivity.class.getName(), chat(contactScreen, "2027-07-12 10:00").getComponent().getClassName());
            assertEquals(ZopimChatActivity.class.getName(), chat(contactScreen, "2027-07-16 17:00").getComponent().getClassName());
            assertEquals(ZopimChatActivity.class.getName(), chat(contactScreen, "2027-01-14 16:30").getComponent().getClassName());
            // 12:30 falls in the midday break, so the dialog with the closed message appears
            // instead of the chat.
            assertNull(chat(contactScreen, "2027-07-14 12:30"));
            assertEquals(CLOSED, message());
            // The dialog's button is labelled "Fermer".
            assertEquals("Fermer", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btnOK)).getText().toString());
            // The chat is closed at 8:29, one minute before opening, at 8:00 on a Monday, and on a
            // Saturday morning.
            assertNull(chat(contactScreen, "2027-07-13 08:29"));
            assertNull(chat(contactScreen, "2027-01-11 08:00"));
            assertNull(chat(contactScreen, "2027-07-17 10:00"));
            assertEquals(CLOSED, message());
        }
    }

    @Test
    public void aTabScreenWithoutTheProfileIconStarts() {
        // BarOnlyActivity's layout holds only the navigation bar, so the screen must start without
        // the toolbar views and still check its own tab.
        BarOnlyActivity screen = Robolectric.buildActivity(BarOnlyActivity.class).setup().get();
        assertTrue(((BottomNavigationView) screen.findViewById(R.id.navigation)).getMenu().findItem(R.id.navigationFind).isChecked());
    }

    @Test
    public void chatAsksForTheProfileFirstThenPassesTheVisitorOn() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // With no stored profile, openChat shows the "REQUIS" dialog, whose "Maintenant" button
        // leads to the profile screen.
        new ZendeskChat(activity).openChat();
        Dialog required = ShadowDialog.getLatestDialog();
        assertEquals("REQUIS", ((TextView) required.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Maintenant", ((TextView) required.findViewById(R.id.btnCancel)).getText().toString());
        Screen.click(required.findViewById(R.id.btnCancel));
        assertEquals(ProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        profile("Jean Tremblay", "jean@exemple.com", "514-555-0100");
        new ZendeskChat(activity).openChat();
        // Once a name, email and phone are stored, openChat starts the chat directly.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZopimChatActivity.class.getName(), chat.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ZopimChatActivity.class, chat).setup().get();
        // The chat screen's first content view lists the name, email and phone it received, one
        // per line, which proves the profile was passed on.
        assertEquals("Clavardage\nJean Tremblay\njean@exemple.com\n514-555-0100",
                ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void contactScreenMailsOrFallsBack() throws Exception {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // checkActivities(true) makes starting an intent that no activity can handle fail, so the
        // mail button falls back to its message.
        shadowOf(contact.getApplication()).checkActivities(true);
        Screen.click(contact.findViewById(R.id.ivContactMail));
        assertEquals("Please add an email account", message());

        // Registering a compose activity with an ACTION_SEND filter for message/rfc822 gives the
        // mail intent a handler.
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivity");
        shadowOf(contact.getPackageManager()).addActivityIfNotPresent(gmail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("message/rfc822");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(contact.getPackageManager()).addIntentFilterForActivity(gmail, send);
        Screen.click(contact.findViewById(R.id.ivContactMail));
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The recipient is the first address in EXTRA_EMAIL.
        assertEquals("contact@business.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        Screen.click(contact.findViewById(R.id.ivContactClose));
        assertTrue(contact.isFinishing());
    }

    @Test
    public void contactScreenCallsOnceThePhonePermissionIsGranted() throws Exception {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // Without the permission, the phone button asks for CALL_PHONE. Robolectric records that
        // request as an activity start, which is consumed here, and no call follows it.
        Screen.click(contact.findViewById(R.id.ivContactPhone));
        ShadowActivity.PermissionsRequest request = shadowOf(contact).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(contact).getNextStartedActivity().getAction());
        assertNull(shadowOf(contact).getNextStartedActivity());

        // A denial starts nothing. Granting the permission and reporting it starts ACTION_CALL to
        // the tel URI checked below.
        contact.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(contact).getNextStartedActivity());
        shadowOf(contact.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel://+1877-555-0100", call.getDataString());

        // Once the permission is granted, a later tap calls straight away without asking again.
        Screen.click(contact.findViewById(R.id.ivContactPhone));
        assertEquals(Intent.ACTION_CALL, shadowOf(contact).getNextStartedActivity().getAction());
    }

    @Test
    public void profileStoresWhatTheChatAndTheToolbarRead() throws Exception {
        // This profile has no picture, so the toolbar avatar shows the white placeholder with no
        // border.
        profile("Jean", "jean@exemple.com", "514-555-0100");
        CategoryActivity find = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        CircleImageView avatar = find.findViewById(R.id.ivProfile);
        assertEquals(0, avatar.getBorderWidth());
        assertEquals(R.drawable.profile_white, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        find.findViewById(R.id.ivProfile).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(find).getNextStartedActivityForResult();
        assertEquals(ProfileActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(Constants.REQUEST_CODE_PROFILE_ACTIVITY, opened.requestCode);

        // The profile screen is started from the same intent the toolbar built, and it shows the
        // stored email.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, opened.intent).setup().get();
        assertEquals("jean@exemple.com", ((EditText) profile.findViewById(R.id.edEmail)).getText().toString());
        profile.findViewById(R.id.ivUser).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        // The picker result is simulated: a 30x30 JPEG is registered as the content of a media
        // URI, which is then returned as the picker's data.
        Uri picture = Uri.parse("content://media/external/images/media/42");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(profile.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ((EditText) profile.findViewById(R.id.edName)).setText("Jean Tremblay");
        profile.findViewById(R.id.btnSubmit).performClick();
        assertTrue(profile.isFinishing());

        SharedPreferences user = userData();
        assertEquals("Jean Tremblay", user.getString("username", ""));
        assertEquals("514-555-0100", user.getString("phoneNumber", ""));
        // The stored avatar is Base64 with line breaks, so the MIME decoder is needed; JPEG data
        // begins with the byte 0xFF.
        byte[] stored = Base64.getMimeDecoder().decode(user.getString("userAvatar", ""));
        assertEquals((byte) 0xFF, stored[0]);

        // A new Find screen reads the avatar back, giving a border width of 1 and the
        // 30-pixel-wide picture.
        find = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        avatar = find.findViewById(R.id.ivProfile);
        assertEquals(1, avatar.getBorderWidth());
        assertEquals(30, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());

        // Closing the profile with ivClose discards the edited name, so the saved one stays.
        ProfileActivity closed = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) closed.findViewById(R.id.edName)).setText("Autre");
        closed.findViewById(R.id.ivClose).performClick();
        assertTrue(closed.isFinishing());
        assertEquals("Jean Tremblay", userData().getString("username", ""));
    }

    /**
     * Taps the chat of the tab bar or of the contact screen at that Eastern time
     * ("yyyy-MM-dd HH:mm"), on a phone set to Korean in Tokyo, and gives what it started.
     * Calendar.getInstance(zone) answers that instant.
     */
    private static Intent chat(boolean contactScreen, String easternTime) throws ParseException {
        // The given wall-clock time is parsed in the America/New_York zone, so the instant carries
        // the daylight or standard offset that applies on that day.
        SimpleDateFormat eastern = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        eastern.setTimeZone(TimeZone.getTimeZone("America/New_York"));
        long instant = eastern.parse(easternTime).getTime();

        Class<? extends Activity> screen = contactScreen ? ContactActivity.class : CategoryActivity.class;
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Dialogs left over from building the screen are cleared, so message() reads the one this
        // tap shows.
        ShadowDialog.reset();
        Locale locale = Locale.getDefault();
        // The static mock answers only Calendar.getInstance(TimeZone), with the fixed instant in
        // the requested zone, and every other Calendar call stays real. Closing the mock on
        // leaving the try ends it.
        try (MockedStatic<Calendar> calendar = Mockito.mockStatic(Calendar.class, Mockito.CALLS_REAL_METHODS)) {
            calendar.when(() -> Calendar.getInstance(any(TimeZone.class))).thenAnswer(call -> {
                Calendar answer = new GregorianCalendar((TimeZone) call.getArgument(0));
                answer.setTimeInMillis(instant);
                return answer;
            });
            // The Tokyo zone and Korean locale are set only around the tap, so code that read the
            // default zone or locale instead of an explicit Eastern zone would get the hours
            // wrong.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            Locale.setDefault(Locale.KOREA);
            if (contactScreen) {
                Screen.click(activity.findViewById(R.id.ivContactChat));
            } else {
                select(activity, R.id.navigationChat);
            }
        } finally {
            // Restoring the defaults in finally keeps later tests on the real zone and locale even
            // if the tap throws.
            TimeZone.setDefault(DEFAULT_ZONE);
            Locale.setDefault(locale);
        }
        // This is null when the tap only showed a dialog.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void select(Activity activity, int item) {
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(item);
    }

    private static void profile(String name, String email, String phone) {
        // commit writes synchronously, so the screens built next read these values.
        userData().edit().putString("username", name).putString("email", email).putString("phoneNumber", phone).commit();
    }

    private static SharedPreferences userData() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userData", Context.MODE_PRIVATE);
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    /**
     * A tab screen whose layout holds the bar alone, without the optional toolbar icons.
     */
    public static class BarOnlyActivity extends NavigationActivity {
        /**
         * Find is this screen's own tab, so the bar must start with it checked.
         */
        @Override
        protected int getNavigationMenuItemId() {
            return R.id.navigationFind;
        }

        @Override
        protected Context getActivityContext() {
            return this;
        }

        @Override
        protected int getContentViewId() {
            // The layout holds only the bottom navigation bar.
            return R.layout.element_bottom_navigation;
        }
    }
}
