/*
 * Edits the user's profile. onCreate fills the name, email and phone fields and the picture from
 * the "userData" preferences. A tap on the picture starts the gallery picker, and onActivityResult
 * turns the chosen image into Base64 JPEG text held in userAvatar. Only the submit button writes
 * the fields and userAvatar back before finishing. The close button finishes without writing, so a
 * newly picked picture is dropped along with any edited text.
 */
package com.ixdelin.insectes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdelin.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The user's profile: name, email, phone and picture, kept in the "userData" preferences that
 * the chat and the toolbar avatar read.
 */
public class ProfileActivity extends AppCompatActivity {

    /**
     * This request code ties the picker's result in onActivityResult to the launch from the
     * picture tap.
     */
    private static final int LOAD_IMAGE = 1;

    private SharedPreferences userShared;
    private ImageView ivUser;
    private EditText edName;
    private EditText edEmail;
    private EditText edPhone;
    /**
     * The picture as Base64, the stored one until another is picked; empty means none.
     */
    private String userAvatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        userShared = getSharedPreferences("userData", MODE_PRIVATE);
        ivUser = findViewById(R.id.ivUser);
        edName = findViewById(R.id.edName);
        edEmail = findViewById(R.id.edEmail);
        edPhone = findViewById(R.id.edPhone);

        edName.setText(userShared.getString("username", ""));
        edEmail.setText(userShared.getString("email", ""));
        edPhone.setText(userShared.getString("phoneNumber", ""));
        userAvatar = userShared.getString("userAvatar", "");
        // The empty default means no stored picture, so the view keeps its layout image. Otherwise
        // the stored text is decoded with the same DEFAULT flags that encoded it.
        if (!userAvatar.isEmpty()) {
            byte[] imageAsBytes = Base64.decode(userAvatar, Base64.DEFAULT);
            ivUser.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length));
        }

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photoPicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPicker, LOAD_IMAGE);
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each text field is trimmed before it is stored, so " Jean " becomes "Jean".
                // userAvatar is written back even when unchanged, so an existing picture survives
                // a save.
                userShared.edit()
                        .putString("username", edName.getText().toString().trim())
                        .putString("email", edEmail.getText().toString().trim())
                        .putString("phoneNumber", edPhone.getText().toString().trim())
                        .putString("userAvatar", userAvatar)
                        .apply();
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result that carries no content URI, leaves the current picture in
        // place.
        if (requestCode == LOAD_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                // The picked image is re-encoded as JPEG at quality 80 whatever its original
                // format, so the stored Base64 decodes to JPEG bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpeg);
                userAvatar = Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
                ivUser.setImageBitmap(bitmap);
            } catch (IOException e) {
                // If the chosen content can't be opened, the error is logged and userAvatar keeps
                // its previous value.
                e.printStackTrace();
            }
        }
    }
}
