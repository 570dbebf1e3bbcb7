// Stand-in: material MaterialCalendar (calendarSelector: 1 = day, 2 = year), for running under Robolectric.
package material;

import android.view.View;

public class MaterialCalendar {
    public int calendarSelector = 1;
    public View dayFrame;
    public View yearFrame;

    /**
     * Only swaps frame visibility; the library also scrolls the year list.
     */
    public void setSelector(int selector) {
        calendarSelector = selector;
        if (dayFrame != null && yearFrame != null) {
            dayFrame.setVisibility(selector == 1 ? View.VISIBLE : View.GONE);
            yearFrame.setVisibility(selector == 2 ? View.VISIBLE : View.GONE);
        }
    }
}
