// Stand-in for SpinKit (not served here): only the members this app calls.
package app.dinus.com.spinkit;

public enum Style {
    /** Twelve dots on a circle, brightening one after the other. */
    CIRCLE
}
