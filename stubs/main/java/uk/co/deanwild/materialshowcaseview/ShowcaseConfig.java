// Stand-in for uk.co.deanwild:materialshowcaseview (not served): colours of a showcase.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    private int maskColor = 0xCC000000;
    private int contentTextColor = 0xFFFFFFFF;
    private int dismissTextColor = 0xFFFFFFFF;
    /**
     * Fixed at zero with no setter, unlike the library's configurable delay.
     */
    private long delay = 0;

    public void setMaskColor(int maskColor) { this.maskColor = maskColor; }
    public void setContentTextColor(int contentTextColor) { this.contentTextColor = contentTextColor; }
    public void setDismissTextColor(int dismissTextColor) { this.dismissTextColor = dismissTextColor; }
    public int getMaskColor() { return maskColor; }
    public int getContentTextColor() { return contentTextColor; }
    public int getDismissTextColor() { return dismissTextColor; }
    public long getDelay() { return delay; }
}
