// Stand-in for the support library's android.support.v4.app.Fragment, which Glide 4.9.0 (built before
// AndroidX) names in its with(..) overloads; the app uses AndroidX, so no object is ever of this type.
package android.support.v4.app;

public class Fragment {
}
