// Stand-in for uk.co.deanwild:materialshowcaseview (not served): a full-screen mask over the
// activity with a text about the target view and a dismiss label; a tap on it dismisses.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {

    interface DismissListener {
        void onDismissed(MaterialShowcaseView view);
    }

    private final View target;

    MaterialShowcaseView(Activity activity, View target, String content, String dismiss,
            ShowcaseConfig config, final DismissListener listener) {
        super(activity);
        this.target = target;
        // Only a flat mask colour is drawn, with no cut-out or shape around the target as in the
        // library; the target is kept just for getTarget.
        setBackgroundColor(config.getMaskColor());
        LinearLayout box = new LinearLayout(activity);
        box.setId(com.alvevo.lib.R.id.content_box);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        TextView contentView = new TextView(activity);
        contentView.setText(content);
        contentView.setTextColor(config.getContentTextColor());
        TextView dismissView = new TextView(activity);
        dismissView.setText(dismiss);
        dismissView.setTextColor(config.getDismissTextColor());
        box.addView(contentView);
        box.addView(dismissView);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.removeView(MaterialShowcaseView.this);
                }
                listener.onDismissed(MaterialShowcaseView.this);
            }
        });
    }

    public View getTarget() {
        return target;
    }

    void show(Activity activity) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
