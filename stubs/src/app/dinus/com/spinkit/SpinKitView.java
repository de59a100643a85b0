// Stand-in for SpinKit (not served here): only the members this app calls.
// An indeterminate ProgressBar showing a Sprite (the CIRCLE one until another is set).
package app.dinus.com.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        setIndeterminateDrawable(SpriteFactory.create(Style.CIRCLE));
    }
}
