/*
 * Drives a three-step report screen where the user attaches a photo from the camera or the
 * gallery, enters an email or a phone contact, then submits. The photo is decoded at a reduced
 * scale, turned upright and shown in ivReport. Whether that view holds a drawable gates both the
 * contact cards and submission. On submit the shown bitmap is JPEG-compressed, Base64-encoded and
 * uploaded, and the first string the server returns is fed into a second request that posts the
 * form. Only when that post succeeds is a record pushed under my_problem in the Firebase database
 * and isFinished set. Step indicators change colour as each stage completes, and imageUri carries
 * the photo's location from the capture or pick request to the result handler.
 */
package com.ixdelin;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.ixdelin.Models.InsectType;
import com.ixdelin.Models.ReportRequest;
import com.ixdelin.Utils.Constants;
import com.ixdelin.insectes.InsectDetailActivity;
import com.ixdelin.retrofit.RestClient;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Supplies its context, layout and selected navigation item to NavigationActivity through the
 * three overrides below.
 */
public class ReportActivity extends NavigationActivity {

    @BindView(R.id.tvToolBarTitle)
    TextView tvToolBarTitle;

    @BindView(R.id.cvEmail)
    CardView cvEmail;
    @BindView(R.id.cvPhone)
    CardView cvPhone;
    @BindView(R.id.ivEmail)
    ImageView ivEmail;
    @BindView(R.id.ivPhone)
    ImageView ivPhone;
    @BindView(R.id.ivReport)
    ImageView ivReport;
    @BindView(R.id.layoutImageDesc)
    LinearLayout layoutImageDesc;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etContactEmail)
    EditText etContactEmail;
    @BindView(R.id.etContactPhone)
    EditText etContactPhone;
    @BindView(R.id.tvStep1)
    TextView tvStep1;
    @BindView(R.id.tvStep2)
    TextView tvStep2;
    @BindView(R.id.tvStep3)
    TextView tvStep3;
    @BindView(R.id.laStep3)
    TextView laStep3;
    @BindView(R.id.vStep1)
    View vStep1;
    @BindView(R.id.vStep2)
    View vStep2;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Set only after the form post succeeds; once true, onSubmit repeats the confirmation instead
     * of sending a second report.
     */
    private boolean isFinished = false;

    /**
     * Content URI of the photo being captured or picked. It is set before the camera starts so
     * onActivityResult can find the output, and openPhoto reads through it when no file path
     * resolves.
     */
    private Uri imageUri = null;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_report;
    }

    @Override
    protected int getNavigationMenuItemId() {
        return R.id.navigationIdentification;
    }

    /**
     * The two permission codes are matched in onRequestPermissionsResult and the two activity
     * codes in onActivityResult, so each value must stay distinct within its group.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    private static final int MY_STORAGE_PERMISSION_CODE = 101;
    private static final int LOAD_IMAGE = 3;
    private static final int CAMERA_REQUEST = 2;

    /**
     * Photos are read at a scale that keeps their longer side within this many pixels, so a
     * full-resolution photo and its turned copy fit in memory.
     */
    private static final int MAX_PHOTO_SIDE = 2048;

    /**
     * Root reference of the Firebase database; each report is written under its my_problem node.
     */
    private DatabaseReference mDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills every annotated field and attaches the click handlers; all view access below
        // depends on this having run.
        ButterKnife.bind(this);

        tvToolBarTitle.setText(R.string.report_title);

        // Both inputs start hidden; displayEmailOrPhoneInput reveals one of them when its card is
        // tapped.
        etContactEmail.setVisibility(View.GONE);
        etContactPhone.setVisibility(View.GONE);

        isFinished = false;

        mDatabase = FirebaseDatabase.getInstance().getReference();

        // An edit in either field re-evaluates whether step 2 counts as done.
        etContactEmail.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEmailAndPhone();
            }
        });

        etContactPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkEmailAndPhone();
            }
        });
    }

    /**
     * Step 2 counts as done when the trimmed email passes isEmailValid or the trimmed phone is
     * non-empty, the same rule onSubmit enforces. For example, an email of a@b with an empty phone
     * keeps it grey, while any phone text turns it red. Both fields are read even while one is
     * hidden.
     */
    private void checkEmailAndPhone() {
        String email = etContactEmail.getText().toString().trim();
        String phone = etContactPhone.getText().toString().trim();
        if (!isEmailValid(email) && phone.isEmpty()) {
            tvStep2.setBackground(getDrawable(R.drawable.circle_grey));
            vStep1.setBackgroundColor(getColor(R.color.colorDetailTabText));
        } else {
            tvStep2.setBackground(getDrawable(R.drawable.circle_red));
            vStep1.setBackgroundColor(getColor(R.color.colorPrimary));
        }
    }

    /**
     * Checks run in order: already sent, photo present, contact present. A valid email wins over
     * the phone, so a valid email plus a phone gives contact type email, yet both raw values still
     * travel on to the form.
     */
    @OnClick(R.id.btnSubmit)
    public void onSubmit() {

        if (isFinished) {
            new AlertDialog(ReportActivity.this, getString(R.string.app_name), "Votre demande a été envoyée, S.V.P. allouer 24h pour une réponse. \n\n Urgence? \n\n 1-555-010-0199", null, null).show();
            return;
        }

        // A null drawable means setImageBitmap has not yet shown a photo.
        if (ivReport.getDrawable() == null) {
            new AlertDialog(ReportActivity.this, getString(R.string.app_name), "S.V.P ajouter une photo en premier!", null, null).show();
            return;
        }

        String email = etContactEmail.getText().toString().trim();
        String phone = etContactPhone.getText().toString().trim();

        if (!isEmailValid(email) && phone.isEmpty()) {
            new AlertDialog(ReportActivity.this, getString(R.string.app_name), "S.V.P inscrire vos informations de contact!", null, null).show();
            return;
        }

        String contactParams = "";
        String contact = "";
        if (isEmailValid(email)) {
            // email
            contactParams = email.trim();
            contact = "email";
        } else {
            // phone
            contactParams = phone.trim();
            contact = "phone";
        }
        uploadImage(contact, contactParams, email, phone);
    }

    /**
     * The progress dialog created here is handed to the next request and dismissed on every exit
     * path of both requests.
     */
    private void uploadImage(String contact, String contactParams, String email, String phone) {

        ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .text("Envoi...")
                .fadeColor(Color.DKGRAY)
                .build();
        dialog.show();

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The drawable is the BitmapDrawable produced by ivReport.setImageBitmap, so this is the
        // already downscaled and rotated bitmap, not the original file.
        Bitmap bitmap = ((BitmapDrawable) ivReport.getDrawable()).getBitmap();
        // Quality 30 trades detail for a smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
        byte[] byteArray = stream.toByteArray();

        // Base64.DEFAULT wraps the output with line breaks, and the text is sent as a plain form
        // field rather than a file part.
        String encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("images", encodedImage)
                .addFormDataPart("upload", "1")
                .build();

        Call<List<String>> call = RestClient.getApiService().uploadImage(requestBody);

        call.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                // An unauthorized reply just closes the dialog, with no message.
                if (response.code() == 401) {
                    dialog.dismiss();
                    return;
                }

                if (response.isSuccessful()) {
                    try {
                        List<String> json = response.body();
                        // Only the first returned string is used, as the image value for the form;
                        // a null or empty list ends the flow with nothing sent.
                        if (json != null && json.size() > 0) {
                            // The dialog passes on here, and submitFormAPI dismisses it.
                            submitFormAPI(contact, contactParams, email, phone, json.get(0), dialog);
                        } else {
                            dialog.dismiss();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                Toast.makeText(ReportActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

    }

    /**
     * Builds the form from the upload's returned value and the contact fields, marks step 2 done
     * and posts it. The Firebase record is written only after a successful post.
     */
    private void submitFormAPI(String contact, String contactParams, String email, String phone, String image, Dialog dialog) {
        Date date = new Date();

        // Locale-dependent pattern with spaces and colons, on the 24-hour clock. The same string
        // becomes part of the file name and is stored as created_at.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDateandTime = formatter.format(date);
        // The name joins a prefix, the chosen contact value and the timestamp, so it can hold an
        // @, spaces and colons.
        final String uploadedImg = "myprob-" + contactParams + "-" + currentDateandTime + ".png";

        // Numbered fields carry: 1 the generated name, 2 the value returned by the upload, 3 and 4
        // the raw email and phone even when empty, 5 the status constant.
        ReportRequest reportRequest = new ReportRequest();
        reportRequest.setFormId(Constants.FORM_ID);
        reportRequest.set_1(uploadedImg);
        reportRequest.set_3(email);
        reportRequest.set_4(phone);
        reportRequest.set_5(Constants.FORM_STATUS);

        // Values for the Firebase record, written only on success; it holds the contact and
        // generated name, not the image.
        HashMap<String, Object> mProblem = new HashMap<>();
        mProblem.put("contact_type", contact);
        mProblem.put("contact_param", contactParams);
        mProblem.put("uploaded_img", uploadedImg);
        mProblem.put("created_at", currentDateandTime);

        reportRequest.set_2(image);

        // The step 2 connector is coloured when the post starts, before any response arrives.
        vStep2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        Call<ResponseBody> call = RestClient.getApiService().reportProblemGravityFormJSON(reportRequest);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed first so every outcome closes the dialog; an unsuccessful reply other
                // than 401 shows nothing.
                dialog.dismiss();
                if (response.code() == 401) {
                    return;
                }

                if (response.isSuccessful()) {
                    // push creates a new unique child key, so each report gets its own node, and
                    // updateChildren writes the four values under it.
                    String key = mDatabase.child("my_problem/").push().getKey();

                    mDatabase.child("my_problem/" + key).updateChildren(mProblem);

                    laStep3.setTextColor(getColor(R.color.colorDarkGreen));
                    tvStep3.setText("");
                    tvStep3.setBackground(getDrawable(R.drawable.complete));

                    // From here on, onSubmit only repeats the confirmation.
                    isFinished = true;

                    new AlertDialog(ReportActivity.this, getString(R.string.app_name), "Votre demande a été envoyée, S.V.P. allouer 24h pour une réponse. \n\n Urgence? \n\n 1-555-010-0199", null, null).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(ReportActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });
    }

    public static boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w\\.-]+@"
                        + "([\\w\\-]+\\.)+[A-Z]{2,4}$";
        final Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        final Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Offers camera or album. Each branch first asks for a missing permission, and
     * onRequestPermissionsResult resumes the same action once the first requested permission is
     * granted.
     */
    @OnClick(R.id.layoutImageDesc)
    public void onLayoutImageDescClick() {
        new AlertDialog(ReportActivity.this, "Insérer une image", "Désirez-vous utiliser une photo dans votre album ou en prendre une nouvelle?", "Caméra", "Album", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only CAMERA is checked, but storage write is requested alongside it; the result
                // handler looks at the first grant, the camera's.
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_CAMERA_PERMISSION_CODE);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, "New Picture");
                    values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
                    // An entry is inserted first so the camera writes its full-size photo to
                    // imageUri instead of returning a small preview in the result intent.
                    imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, CAMERA_REQUEST);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Android 13 and later ask for READ_MEDIA_IMAGES; older versions ask for storage
                // write access under the same request code.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, MY_STORAGE_PERMISSION_CODE);
                    } else {
                        Intent photoPicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPicker, LOAD_IMAGE);
                    }
                } else {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_STORAGE_PERMISSION_CODE);
                    } else {
                        Intent photoPicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPicker, LOAD_IMAGE);
                    }
                }

            }
        }).show();
    }

    /**
     * Both contact cards require a photo first, keeping the steps in order.
     */
    @OnClick(R.id.cvEmail)
    public void onCVEmailClick() {
        if (ivReport.getDrawable() == null) {
            new AlertDialog(ReportActivity.this, getString(R.string.app_name), "S.V.P ajouter une photo en premier!", null, null).show();
            return;
        }

        displayEmailOrPhoneInput(0);
    }

    @OnClick(R.id.cvPhone)
    public void onCVPhoneClick() {
        if (ivReport.getDrawable() == null) {
            new AlertDialog(ReportActivity.this, getString(R.string.app_name), "S.V.P ajouter une photo en premier!", null, null).show();
            return;
        }

        displayEmailOrPhoneInput(1);
    }

    /**
     * 0 selects email and any other value selects phone. The chosen card turns dark with white
     * icon and label, the other reverts, and only the chosen input is shown. The hidden field
     * keeps its text, so checkEmailAndPhone and onSubmit still read it.
     */
    public void displayEmailOrPhoneInput(int status) {
        if (status == 0) {
            cvEmail.setCardBackgroundColor(getColor(R.color.colorDarkGray));
            cvPhone.setCardBackgroundColor(getColor(R.color.colorCardViewBackground));
            etContactEmail.setVisibility(View.VISIBLE);
            ivEmail.setColorFilter(getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
            ivPhone.setColorFilter(getColor(R.color.colorBlack), PorterDuff.Mode.SRC_ATOP);
            tvEmail.setTextColor(getColor(R.color.colorWhite));
            tvPhone.setTextColor(getColor(R.color.colorBlack));
            etContactPhone.setVisibility(View.GONE);
            etContactEmail.setFocusable(true);
        } else {
            cvPhone.setCardBackgroundColor(getColor(R.color.colorDarkGray));
            cvEmail.setCardBackgroundColor(getColor(R.color.colorCardViewBackground));
            ivPhone.setColorFilter(getColor(R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
            ivEmail.setColorFilter(getColor(R.color.colorBlack), PorterDuff.Mode.SRC_ATOP);
            tvPhone.setTextColor(getColor(R.color.colorWhite));
            tvEmail.setTextColor(getColor(R.color.colorBlack));
            etContactPhone.setVisibility(View.VISIBLE);
            etContactEmail.setVisibility(View.GONE);
            etContactPhone.setFocusable(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Unlike the direct path, this entry is inserted without a title or description.
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        } else if (requestCode == MY_STORAGE_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent photoPicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPicker, LOAD_IMAGE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera wrote into imageUri. If the lookup yields no path, setImageBitmap falls back
        // to reading imageUri itself.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try {
                if (imageUri != null) {
                    String path = getRealPathFromURI(imageUri, this);
                    setImageBitmap(path);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (requestCode == LOAD_IMAGE && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                imageUri = data.getData();
                // The gallery item is resolved to a file path; setImageBitmap reads imageUri when
                // it has none, as under scoped storage.
                String[] projection = { MediaStore.Images.Media.DATA };
                Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(projection[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                setImageBitmap(picturePath);
            }
        } else if (requestCode == Constants.REQUEST_CODE_SEARCH_ACTIVITY && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("insect")) {
                InsectType insect = (InsectType) data.getSerializableExtra("insect");
                Intent intent = InsectDetailActivity.getIntent(getActivityContext(), insect);
                getActivityContext().startActivity(intent);
            }
        }
    }

    /**
     * Decodes the file, or imageUri when there is no path, at a scale within MAX_PHOTO_SIDE and
     * turns it upright using its EXIF orientation, then marks step 1 done. A missing or undefined
     * orientation tag, or any mirrored value, leaves the bitmap as decoded.
     */
    public void setImageBitmap(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into options and allocates no pixels.
            options.inJustDecodeBounds = true;
            try (InputStream photo = openPhoto(path)) {
                BitmapFactory.decodeStream(photo, null, options);
            }
            // Doubles the sample size until the longer side fits; integer division is used. For
            // example, 4032x3024 fails at 1 (4032 > 2048) and passes at 2 (2016), decoding to
            // 2016x1512. If the bounds read fails, both sizes are -1 and the size stays 1.
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_PHOTO_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // Each pass opens a fresh stream because the previous one has been consumed.
            try (InputStream photo = openPhoto(path)) {
                bitmap = BitmapFactory.decodeStream(photo, null, options);
            }
            ExifInterface exif;
            // EXIF is read from the original file or URI, since a decoded bitmap carries no
            // orientation tag.
            try (InputStream photo = openPhoto(path)) {
                exif = new ExifInterface(photo);
            }
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    break;
            }
            // Setting a drawable here is what the null checks elsewhere take as step 1 done.
            ivReport.setImageBitmap(bitmap);
            tvStep1.setBackground(getDrawable(R.drawable.circle_red));

            // At alpha 0 the prompt is invisible but still clickable, so tapping it again can
            // replace the photo.
            layoutImageDesc.setAlpha(0f);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the photo at path, or through imageUri when the item has no file path, as under
     * scoped storage.
     */
    private InputStream openPhoto(String path) throws IOException {
        return path != null ? new FileInputStream(path) : getContentResolver().openInputStream(imageUri);
    }

    /**
     * Returns a new bitmap turned clockwise by angle. For 90 and 270 the width and height swap,
     * and the final true filters the resampled pixels.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor or no row;
     * null makes openPhoto read through imageUri.
     */
    public String getRealPathFromURI(Uri contentUri, Activity context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.managedQuery(contentUri, proj, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        if (cursor.moveToFirst()) {
            return cursor.getString(column_index);
        }
        return null;
    }
}
