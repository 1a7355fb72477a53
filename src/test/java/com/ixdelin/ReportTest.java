/*
 * Drives the report screen end to end under Robolectric, with a MockWebServer as its backend. Each
 * test gets a fresh server and activity in setUp. Helpers then walk the screen as a user does:
 * they tap views through Screen.click, pick or shoot a photo through the chooser dialog and its
 * permission request, and fill a contact field. After Send, the tests check what reached the
 * server (a multipart upload, then a JSON form entry), what the database map holds, and which
 * drawables and dialog messages the screen shows. Replies are handled through the main looper, so
 * checks that follow them poll it through Screen.await.
 */
package com.ixdelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdelin.Utils.Constants;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The three-step report, run against a backend the test starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    /**
     * Started anew for each test; its queued responses answer the app's requests in the order they
     * arrive.
     */
    private MockWebServer server;
    private ReportActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Points the app's API base at this server, as a URL ending in a slash; the tests assert
        // that requests land here.
        System.setProperty("abat.api.url", server.url("/").toString());
        // Clearing this static field before and after each test keeps a service built against an
        // earlier test's server from carrying over.
        Constants.getAPIService = null;
        // Registers the media provider under the "media" authority before the activity starts, so
        // picked and captured photos resolve to files the tests wrote.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
        // setup() takes the activity through create, start and resume, so its views can be clicked
        // at once.
        activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Undoes setUp so the next test starts with its own server and no leftover property or
        // service.
        server.shutdown();
        System.clearProperty("abat.api.url");
        Constants.getAPIService = null;
    }

    @Test
    public void reportIsUploadedSentAndRecorded() throws Exception {
        // The first reply answers the upload with a one-element JSON array holding the stored
        // photo's URL; the second answers the form entry.
        server.enqueue(new MockResponse().setBody("[\"http://backend.test/uploads/photo.jpg\"]"));
        server.enqueue(new MockResponse().setResponseCode(201).setBody("{\"id\":7}"));
        pickPhoto(photo(ExifInterface.ORIENTATION_NORMAL));
        // A red first step marks a photo as added; the grey circle seen in later tests marks a
        // step not done.
        assertEquals(R.drawable.circle_red, resourceOf(view(R.id.tvStep1).getBackground()));

        click(R.id.cvEmail);
        EditText email = activity.findViewById(R.id.etContactEmail);
        assertEquals(View.VISIBLE, email.getVisibility());
        email.setText("jean@exemple.com");
        assertEquals(R.drawable.circle_red, resourceOf(view(R.id.tvStep2).getBackground()));
        click(R.id.btnSubmit);

        // takeRequest waits up to 5 seconds and returns requests in arrival order, so this one is
        // the upload.
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/upload", upload.getPath());
        String multipart = upload.getBody().readUtf8();
        // part() pulls each field's body out of the multipart text. The image is sent as MIME
        // Base64 text, and a decoded body starting with bytes FF D8 carries a JPEG start-of-image
        // marker.
        assertEquals("1", part(multipart, "upload"));
        byte[] jpeg = Base64.getMimeDecoder().decode(part(multipart, "images"));
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        // The entry is sent only once the upload's reply has been handled on the main looper, so
        // the test idles the looper until the server has seen two requests.
        assertTrue(Screen.await(() -> server.getRequestCount() == 2, 5000));
        RecordedRequest entry = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/wp-json/gf/v2/entries", entry.getPath());
        JsonObject form = new Gson().fromJson(entry.getBody().readUtf8(), JsonObject.class);
        assertEquals("6", form.get("form_id").getAsString());
        String uploadedImg = form.get("1").getAsString();
        assertTrue(uploadedImg, uploadedImg.startsWith("myprob-jean@exemple.com-") && uploadedImg.endsWith(".png"));
        assertEquals("http://backend.test/uploads/photo.jpg", form.get("2").getAsString());
        assertEquals("jean@exemple.com", form.get("3").getAsString());
        assertEquals("", form.get("4").getAsString());
        assertEquals("NOUVEAU", form.get("5").getAsString());

        TextView step3 = view(R.id.tvStep3);
        // The green third step appears only after the entry's reply is handled, so it is awaited
        // rather than read at once.
        assertTrue(Screen.await(() -> resourceOf(step3.getBackground()) == R.drawable.complete, 5000));
        assertEquals(activity.getColor(R.color.colorDarkGreen), ((TextView) view(R.id.laStep3)).getCurrentTextColor());
        assertTrue(message().startsWith("Votre demande a été envoyée"));

        // Looks for the record whose uploaded_img equals the name sent in field 1. Keys are slash
        // paths such as my_problem/<key>/uploaded_img, and the record path is the key up to its
        // last slash.
        String record = null;
        for (Map.Entry<String, Object> value : database().entrySet()) {
            if (value.getKey().endsWith("/uploaded_img") && uploadedImg.equals(value.getValue())) {
                record = value.getKey().substring(0, value.getKey().lastIndexOf('/'));
            }
        }
        assertTrue(record, record.matches("my_problem/[^/]+"));
        assertEquals("email", database().get(record + "/contact_type"));
        assertEquals("jean@exemple.com", database().get(record + "/contact_param"));
        assertTrue(uploadedImg.endsWith(database().get(record + "/created_at") + ".png"));

        // Clearing the dialog list makes message() read the dialog the second tap creates, not the
        // one already shown.
        ShadowDialog.reset();
        click(R.id.btnSubmit);
        assertTrue(message().startsWith("Votre demande a été envoyée"));
        // A second tap after sending only repeats the confirmation; the count staying at 2 shows
        // that nothing more was sent.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void sendingNeedsAPhotoThenAContact() throws Exception {
        // With no photo, both the Send button and a contact choice show the same prompt, and the
        // phone field stays hidden.
        click(R.id.btnSubmit);
        assertEquals("S.V.P ajouter une photo en premier!", message());
        click(R.id.cvPhone);
        assertEquals("S.V.P ajouter une photo en premier!", message());
        assertEquals(View.GONE, view(R.id.etContactPhone).getVisibility());

        pickPhoto(photo(ExifInterface.ORIENTATION_NORMAL));
        click(R.id.btnSubmit);
        // With a photo but no contact chosen, the prompt changes to ask for contact details.
        assertEquals("S.V.P inscrire vos informations de contact!", message());

        click(R.id.cvEmail);
        ((EditText) view(R.id.etContactEmail)).setText("jean@exemple");
        // "jean@exemple" has no dot after the @, so the email is rejected and step 2 stays grey.
        assertEquals(R.drawable.circle_grey, resourceOf(view(R.id.tvStep2).getBackground()));
        // Without this reset, message() would still find the earlier dialog with the same text, so
        // the next assertion would pass even if no new dialog appeared.
        ShadowDialog.reset();
        click(R.id.btnSubmit);
        assertEquals("S.V.P inscrire vos informations de contact!", message());
        // Every refusal happens before any request, so the server saw none.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void anInvalidEmailLeavesThePhoneAsContact() throws Exception {
        server.enqueue(new MockResponse().setBody("[\"http://backend.test/uploads/photo.jpg\"]"));
        server.enqueue(new MockResponse().setBody("{\"id\":8}"));
        // An invalid email followed by a switch to phone leaves the phone as the contact: the
        // email field is hidden and the image name starts with the number.
        pickPhoto(photo(ExifInterface.ORIENTATION_NORMAL));
        click(R.id.cvEmail);
        ((EditText) view(R.id.etContactEmail)).setText("jean@exemple");
        click(R.id.cvPhone);
        assertEquals(View.GONE, view(R.id.etContactEmail).getVisibility());
        ((EditText) view(R.id.etContactPhone)).setText("514-555-0100");
        assertEquals(R.drawable.circle_red, resourceOf(view(R.id.tvStep2).getBackground()));
        click(R.id.btnSubmit);

        // Takes the upload request off the queue so that the next take returns the form entry.
        server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(Screen.await(() -> server.getRequestCount() == 2, 5000));
        JsonObject form = new Gson().fromJson(server.takeRequest().getBody().readUtf8(), JsonObject.class);
        assertTrue(form.get("1").getAsString().startsWith("myprob-514-555-0100-"));
        // The hidden email field's text is still sent in field 3, while field 4 carries the phone.
        assertEquals("jean@exemple", form.get("3").getAsString());
        assertEquals("514-555-0100", form.get("4").getAsString());
    }

    @Test
    public void emailRule() {
        // The cases show what passes: dots, digits and hyphens before the @, subdomains, upper
        // case, and endings such as ca and info. The cases that fail are an ending of museum, no
        // dot after the @, a space in place of the @, and an empty string.
        assertTrue(ReportActivity.isEmailValid("jean.tremblay-2@courriel.exemple.ca"));
        assertTrue(ReportActivity.isEmailValid("JEAN@EXEMPLE.INFO"));
        assertFalse(ReportActivity.isEmailValid("jean@exemple"));
        assertFalse(ReportActivity.isEmailValid("jean@exemple.museum"));
        assertFalse(ReportActivity.isEmailValid("jean exemple.com"));
        assertFalse(ReportActivity.isEmailValid(""));
    }

    @Test
    public void refusedOrEmptyUploadClosesTheProgressQuietly() throws Exception {
        // Three failing replies: a 401 refusal, a 500 server error, and an empty array that names
        // no uploaded file.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("[]"));
        Dialog progress = sendWithEmail();
        // Each pass waits for the progress dialog to close, then idles 300 ms more on a condition
        // that never holds, so a stray follow-up request would be counted. For example, on pass 2
        // the 500 reply has been taken and the count must be exactly 2. The tap that follows sends
        // the next upload and opens a new progress dialog.
        for (int sent = 1; sent <= 3; sent++) {
            // The lambda needs an effectively final copy, since progress is reassigned on each
            // pass.
            Dialog shown = progress;
            assertTrue(Screen.await(() -> !shown.isShowing(), 5000));
            Screen.await(() -> false, 300);
            assertEquals(sent, server.getRequestCount());
            click(R.id.btnSubmit);
            progress = ShadowDialog.getLatestDialog();
        }
        // No toast and a grey third step show that none of the three replies was reported to the
        // user or counted as sent.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(R.drawable.circle_grey, resourceOf(view(R.id.tvStep3).getBackground()));
    }

    @Test
    public void failedUploadShowsAToast() throws Exception {
        // The server drops the connection before replying, so the upload fails at the network
        // level rather than with a status code.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        Dialog progress = sendWithEmail();
        assertTrue(Screen.await(() -> ShadowToast.getLatestToast() != null, 5000));
        assertFalse(progress.isShowing());
        assertEquals(R.drawable.circle_grey, resourceOf(view(R.id.tvStep3).getBackground()));
    }

    @Test
    public void photoIsTurnedUprightByItsExifOrientation() throws Exception {
        // EXIF rotate-90 on a 40 by 20 picture shows it as a 20 by 40 bitmap in the image view.
        activity.setImageBitmap(photo(ExifInterface.ORIENTATION_ROTATE_90));
        Bitmap shown = ((BitmapDrawable) ((ImageView) view(R.id.ivReport)).getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(40, shown.getHeight());

        // A full-resolution photo is read at a smaller scale, so that it and its turned copy fit.
        activity.setImageBitmap(photo(ExifInterface.ORIENTATION_ROTATE_90, 4096, 2048));
        shown = ((BitmapDrawable) ((ImageView) view(R.id.ivReport)).getDrawable()).getBitmap();
        // The 4096 by 2048 photo comes out at 1024 by 2048: read at half size, 2048 by 1024, then
        // turned a quarter turn.
        assertEquals(1024, shown.getWidth());
        assertEquals(2048, shown.getHeight());
    }

    @Test
    public void aPickedPhotoWithoutAFilePathIsReadThroughItsUri() throws Exception {
        String path = photo(ExifInterface.ORIENTATION_ROTATE_90);
        // Marking the item as having no path makes the activity open the picture as a stream,
        // which the shadow resolver serves from the file's bytes.
        Uri item = MediaStoreProvider.add(path);
        MediaStoreProvider.withoutPath.add(item);
        byte[] jpeg = Files.readAllBytes(Paths.get(path));
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(item, () -> new ByteArrayInputStream(jpeg));
        pickPhoto(item);
        Bitmap shown = ((BitmapDrawable) ((ImageView) view(R.id.ivReport)).getDrawable()).getBitmap();
        // A width of 20 shows that the stream's EXIF rotation was applied as well.
        assertEquals(20, shown.getWidth());
        assertEquals(R.drawable.circle_red, resourceOf(view(R.id.tvStep1).getBackground()));
    }

    @Test
    public void cameraAsksItsPermissionThenCapturesIntoTheMediaStore() throws Exception {
        // In the chooser, OK leads to the camera, while pickPhoto takes Cancel for the album.
        click(R.id.layoutImageDesc);
        Screen.click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOK));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test acts as the camera. It writes a 40 by 20 JPEG to the file the provider maps to
        // the EXTRA_OUTPUT URI, then returns RESULT_OK with an empty intent, so the photo must be
        // read from that URI.
        write(MediaStoreProvider.paths.get(output), ExifInterface.ORIENTATION_NORMAL, 40, 20);
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        assertTrue(((ImageView) view(R.id.ivReport)).getDrawable() != null);
        assertEquals(R.drawable.circle_red, resourceOf(view(R.id.tvStep1).getBackground()));
    }

    @Test
    public void alertDialogButtonsCloseItAndCallTheirListeners() {
        // A typed null variable picks the constructor that takes two listeners, where a bare null
        // literal could match more than one overload.
        View.OnClickListener none = null;
        AlertDialog plain = new AlertDialog(activity, "Titre", "Message", none, none);
        plain.show();
        assertEquals("Titre", ((TextView) plain.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Message", ((TextView) plain.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals("OK", ((TextView) plain.findViewById(R.id.btnOK)).getText().toString());
        // With no listeners given, the Cancel button and the space next to it are hidden.
        assertEquals(View.GONE, plain.findViewById(R.id.btnCancel).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.space).getVisibility());

        // The counters sit in an array because lambdas capture only effectively final variables;
        // index 0 counts OK and index 1 counts Cancel.
        int[] calls = new int[2];
        AlertDialog both = new AlertDialog(activity, "Titre", "Message", "Oui", null, v -> calls[0]++, v -> calls[1]++);
        both.show();
        assertEquals("Oui", ((TextView) both.findViewById(R.id.btnOK)).getText().toString());
        // A null cancel label falls back to "Annuler".
        assertEquals("Annuler", ((TextView) both.findViewById(R.id.btnCancel)).getText().toString());
        assertEquals(View.VISIBLE, both.findViewById(R.id.btnCancel).getVisibility());
        // Each button closes the dialog and calls its own listener once; the dialog is shown again
        // to try OK.
        Screen.click(both.findViewById(R.id.btnCancel));
        assertFalse(both.isShowing());
        assertEquals(1, calls[1]);
        both.show();
        Screen.click(both.findViewById(R.id.btnOK));
        assertFalse(both.isShowing());
        assertEquals(1, calls[0]);
    }

    /**
     * Picks the picture from the album as the user does: chooser, permission, picker, result.
     */
    private void pickPhoto(String path) {
        // Registers the file with the media provider and picks it by the content URI that comes
        // back.
        pickPhoto(MediaStoreProvider.add(path));
    }

    /**
     * Cancel in the chooser opens the album. READ_MEDIA_IMAGES is granted on the application and
     * reported as granted in the callback, and then the picker's result hands back the item's URI.
     */
    private void pickPhoto(Uri item) {
        click(R.id.layoutImageDesc);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals("Insérer une image", ((TextView) chooser.findViewById(R.id.tvTitle)).getText().toString());
        Screen.click(chooser.findViewById(R.id.btnCancel));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(item));
        assertTrue(((ImageView) view(R.id.ivReport)).getDrawable() != null);
    }

    /**
     * Picks a photo, enters a valid email and taps Send, then returns the progress dialog the tap
     * opens so callers can wait for it to close.
     */
    private Dialog sendWithEmail() throws Exception {
        pickPhoto(photo(ExifInterface.ORIENTATION_NORMAL));
        click(R.id.cvEmail);
        ((EditText) view(R.id.etContactEmail)).setText("jean@exemple.com");
        click(R.id.btnSubmit);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ACProgressFlower);
        return progress;
    }

    /**
     * A 40x20 JPEG with the given EXIF orientation.
     */
    private String photo(int orientation) throws Exception {
        return photo(orientation, 40, 20);
    }

    /**
     * Each call writes a distinct temp file in the activity's cache dir and returns its path.
     */
    private String photo(int orientation, int width, int height) throws Exception {
        File file = File.createTempFile("photo", ".jpg", activity.getCacheDir());
        write(file.getPath(), orientation, width, height);
        return file.getPath();
    }

    /**
     * Writes a blank width by height JPEG at quality 90, then reopens the file with ExifInterface
     * to set the orientation tag; saveAttributes writes that tag into the file.
     */
    private static void write(String path, int orientation, int width, int height) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(path);
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
    }

    /**
     * Returns the body of the named part: after name="…" and its CRLF come any further header
     * lines, a blank line, then everything up to the CRLF before the next "--". A lone CR inside
     * the body is kept. For example, name="upload"\r\n\r\n1\r\n--abc gives "1". The test fails
     * when no part has that name.
     */
    private static String part(String multipart, String name) {
        Matcher matcher = Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r]*(?:\r(?!\n--)[^\r]*)*)\r\n--").matcher(multipart);
        assertTrue(name, matcher.find());
        return matcher.group(1);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> database() throws Exception {
        Field values = FirebaseDatabase.class.getDeclaredField("values");
        values.setAccessible(true);
        return (Map<String, Object>) values.get(FirebaseDatabase.getInstance());
    }

    private void click(int id) {
        Screen.click(view(id));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Text of the message view in the newest dialog, which is where the screen's prompts and
     * confirmations are read.
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString();
    }

    /**
     * The drawable resource Robolectric recorded as the drawable's source, which lets tests tell
     * backgrounds such as circle_red and circle_grey apart.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
