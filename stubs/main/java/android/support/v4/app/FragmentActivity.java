// Stand-in for the support library's android.support.v4.app.FragmentActivity, which Glide 4.9.0 (built
// before AndroidX) checks with instanceof; the app uses AndroidX, so no activity is ever of this type.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
