package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannozo.moviesdownloader.R;

import expo.modules.downloaderlaunchscreen.LaunchScreen;

/**
 * The launch screen overlay, built in code: art, word, spinner (with its animation), "almost ready"
 * line, failure title and Restart button (both hidden until a restart is offered), and the
 * version line with its new-version cue. It holds the labels, the state entered at stateSince
 * (nanoTime), and whether the restart has been shown. Labels left null fall back to the string
 * resources.
 */
public final class LaunchScreenView extends FrameLayout {
    private static final int TEXT = Color.parseColor("#fafafa");
    private static final int DIM = Color.parseColor("#a1a1aa");

    public OverlayState state = OverlayState.SHOWING;
    public long stateSince = System.nanoTime();
    public boolean restartShown;
    public LaunchLabels labels;
    public final Animatable spinnerAnimation;
    public final ProgressBar spinner;
    public final TextView almostReady;
    public final TextView failedTitle;
    public final Button restartButton;

    private final MotionTier tier;
    private final String line;
    private final boolean showCue;
    private final TextView word;
    private final TextView version;
    private final TextView cue;

    public LaunchScreenView(Activity activity, int background, MotionTier tier, boolean lowRam, long totalMemory, LaunchLabels labels, String line, boolean showCue) {
        super(activity);
        this.tier = tier;
        this.line = line;
        this.showCue = showCue;
        setBackgroundColor(background);
        // The overlay takes the touches meant for the screen below it, and stays out of
        // accessibility until a restart is offered.
        setClickable(true);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        ImageView art = new ImageView(activity);
        // Art prefetched at application start is used when it is there; otherwise it is decoded here.
        // takeArt is internal to the Kotlin module, so Java reaches it under its module-suffixed name.
        Bitmap bitmap = LaunchScreen.INSTANCE.takeArt$moviesdownloader();
        if (bitmap == null) {
            bitmap = LaunchArt.decode(activity.getResources(), activity.getPackageName(), lowRam, totalMemory);
        }
        if (bitmap != null) {
            art.setImageBitmap(bitmap);
        } else {
            art.setVisibility(GONE);
        }
        column.addView(art, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        word = text(column, 28, TEXT);
        spinner = new ProgressBar(activity);
        column.addView(spinner, new LinearLayout.LayoutParams(dp(32), dp(32)));
        Drawable spinnerDrawable = spinner.getIndeterminateDrawable();
        spinnerAnimation = spinnerDrawable instanceof Animatable ? (Animatable) spinnerDrawable : null;
        almostReady = text(column, 14, DIM);
        failedTitle = text(column, 18, TEXT);
        failedTitle.setVisibility(GONE);
        restartButton = new Button(activity);
        restartButton.setVisibility(GONE);
        restartButton.setOnClickListener(view -> LaunchScreen.INSTANCE.restart(activity));
        column.addView(restartButton);

        LinearLayout footer = new LinearLayout(activity);
        footer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams footerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        footerParams.bottomMargin = dp(32);
        addView(footer, footerParams);
        version = text(footer, 12, DIM);
        cue = text(footer, 12, TEXT);

        setLabels(labels);
    }

    public void setLabels(LaunchLabels labels) {
        this.labels = labels;
        word.setText(labels.word != null ? labels.word : getResources().getString(R.string.app_name));
        almostReady.setText(labels.almostReady != null ? labels.almostReady : getResources().getString(R.string.launch_screen_almost_ready));
        failedTitle.setText(labels.failedTitle);
        restartButton.setText(labels.restart);
        if (line == null) {
            version.setVisibility(GONE);
            cue.setVisibility(GONE);
            return;
        }
        String template = labels.version != null ? labels.version : getResources().getString(R.string.launch_screen_version);
        version.setText(template.replace("{version}", line));
        cue.setText(labels.newVersion != null ? labels.newVersion : getResources().getString(R.string.launch_screen_new_version));
        cue.setVisibility(showCue ? VISIBLE : GONE);
    }

    /** The view is replaced by one over a newer activity: it goes at once. */
    public void removeNow() {
        animate().cancel();
        remove();
    }

    /** Fades out (at once on the STILL tier), then is GONE and removed. */
    public void fadeOut() {
        try {
            if (tier == MotionTier.STILL) {
                remove();
                return;
            }
            animate().alpha(0f).setDuration(tier == MotionTier.FULL ? 300L : 150L).withEndAction(this::remove);
        } catch (Throwable error) {
            Log.w("LaunchScreen", "dismiss fade failed", error);
            LaunchScreen.INSTANCE.onViewFailed();
            remove();
        }
    }

    private void remove() {
        state = OverlayState.GONE;
        stateSince = System.nanoTime();
        if (spinnerAnimation != null) {
            spinnerAnimation.stop();
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private TextView text(LinearLayout parent, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(8), dp(4), dp(8), dp(4));
        parent.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
