// Stand-in for React Native's ReactActivity: plays the host's part and no more. onCreate gets
// the host from the ReactApplication and resumes it for this activity. Not React Native's code.
package com.facebook.react;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ReactActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ReactApplication) getApplication()).getReactHost().onHostResume(this);
    }

    /** Back that JS did not handle: the activity's own back handling. */
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }
}
