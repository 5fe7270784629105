/*
 * Debug screen that loads a Policy from a protobuf file and applies it through PolicyManager. The
 * load button opens a system file chooser, and onActivityResult reads the chosen URI into bytes,
 * parses them and applies the policy as a local forced update. When no chooser app exists, it
 * instead loads the first file in the external storage root whose name contains ".pb".
 */
package com.zenralix.policy.debug;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.zenralix.policy.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import shared.core.policy.PolicyConfig;
import shared.core.policy.PolicyManager;
import shared.core.policy.proto.Policy;

public class AdConfigurationActivity extends Activity {
    /**
     * Copies the stream into memory in 16 KB chunks until read returns 0 or less. A read error
     * stops the copy and returns the bytes read so far. The stream is not closed here, so callers
     * must close it.
     */
    public static byte[] readStreamToBytes(InputStream istream) {
        byte[] buffer = new byte[16 * 1024];
        int count;

        ByteArrayOutputStream ostream = new ByteArrayOutputStream();
        try {
            while ((count = istream.read(buffer)) > 0) {
                ostream.write(buffer, 0, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ostream.toByteArray();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one passed in openFileChooser. A cancelled pick or a result
        // without a URI does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                byte[] bytes = readUriBytes(uri);
                if (bytes != null) {
                    parseAndLoadPolicy(bytes);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_test);
        bindLoadButton();
    }

    /**
     * Returns the bytes of the first file in the external storage root whose name contains
     * substring, or null when nothing matches or listing or reading fails.
     */
    public final byte[] findLocalFileBytes(String substring) {
        byte[] ret = null;
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.getName().indexOf(substring) >= 0) {
                    FileInputStream istream = new FileInputStream(file);
                    ret = readStreamToBytes(istream);
                    istream.close();
                    break;
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return ret;
    }

    public final byte[] readUriBytes(Uri uri) {
        try {
            InputStream istream = getContentResolver().openInputStream(uri);
            byte[] bytes = readStreamToBytes(istream);
            istream.close();
            return bytes;
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    public void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted, so a wrong file only shows up later as a parse error toast.
        i.setType("*/*");
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(Intent.createChooser(i, "请选择文件"), 1);
        } catch (ActivityNotFoundException ex) {
            loadDefaultPolicyFile();
        }

    }

    public final void bindLoadButton() {
        findViewById(R.id.load_local_server_ad_pb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFileChooser();
            }
        });
    }

    /**
     * A protobuf parse error shows an error toast. Any other failure, including one thrown while
     * applying the policy, is dropped silently.
     */
    public final void parseAndLoadPolicy(byte[] bytes) {
        try {
            Policy policy = Policy.parseFrom(bytes);
            loadPolicy(policy);
        } catch (InvalidProtocolBufferNanoException e) {
            Toast.makeText(this, "文件错误", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the policy's version with -1, then applies it as a local config with a forced
     * update, no delay and a 20 second timeout (20000 ms), and confirms with a toast.
     */
    public final void loadPolicy(Policy policy) {
        policy.version = -1L;
        PolicyConfig.Builder builder = new PolicyConfig.Builder();
        builder.setLocal(true);
        builder.setForceUpdate(true);
        builder.setDelay(0);
        builder.setTimeout(TimeUnit.SECONDS.toMillis(20));
        builder.setPolicy(policy);
        PolicyManager.getInstance().applyConfig(builder.build());
        Toast.makeText(this, "策略加载成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Used when no app can handle the chooser intent. If no matching file is found, nothing
     * happens.
     */
    public final void loadDefaultPolicyFile() {
        byte[] bytes = findLocalFileBytes(".pb");
        if (bytes != null) {
            parseAndLoadPolicy(bytes);
        }
    }
}
