// Stand-in for uk.co.deanwild:materialshowcaseview (not served): shows its items one after the
// other, once per sequence id.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    private static final class Item {
        final View view;
        final String content;
        final String dismiss;

        Item(View view, String content, String dismiss) {
            this.view = view;
            this.content = content;
            this.dismiss = dismiss;
        }
    }

    private final Activity activity;
    private final PrefsManager prefsManager;
    private final List<Item> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private OnSequenceItemDismissedListener dismissedListener;
    private int position;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.prefsManager = new PrefsManager(activity, sequenceId);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(View view, String content, String dismiss) {
        items.add(new Item(view, content, dismiss));
        return this;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.dismissedListener = listener;
    }

    public boolean hasFired() {
        return prefsManager.hasFired();
    }

    public void start() {
        if (hasFired() || items.isEmpty()) {
            return;
        }
        // Every start begins at the first item, and the id is marked fired only after the last
        // dismissal, so a sequence left partway shows again in full; the library instead records
        // its position and resumes from it.
        position = 0;
        showNext();
    }

    private void showNext() {
        if (position >= items.size()) {
            prefsManager.setFired();
            return;
        }
        Item item = items.get(position);
        new MaterialShowcaseView(activity, item.view, item.content, item.dismiss, config,
                new MaterialShowcaseView.DismissListener() {
                    @Override
                    public void onDismissed(MaterialShowcaseView view) {
                        if (dismissedListener != null) {
                            dismissedListener.onDismiss(view, position);
                        }
                        position++;
                        showNext();
                    }
                }).show(activity);
    }
}
