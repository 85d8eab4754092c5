// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which the registry here does not
// serve: a tab indicator bar, with only the members this app calls.
package net.lucode.hackware.magicindicator;

/** Drives indicators without a pager: handlePageSelected moves them to a page. */
public class FragmentContainerHelper {
    private final MagicIndicator[] indicators;
    private int duration = 150;

    public FragmentContainerHelper(MagicIndicator... indicators) {
        this.indicators = indicators;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(0);
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
