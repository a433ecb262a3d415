// Stand-in for AndroidX AppCompatActivity, with the support fragment manager of FragmentActivity.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

import unnamed.SupportFragmentManager;

public class AppCompatActivity extends ComponentActivity {
    private final SupportFragmentManager fragments = new SupportFragmentManager();

    public SupportFragmentManager getSupportFragmentManager() {
        return fragments;
    }
}
