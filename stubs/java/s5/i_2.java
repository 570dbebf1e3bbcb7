// Stand-in: material MaterialCalendar (selector y0: 1 = day, 2 = year; V = setSelector), for running under Robolectric.
package s5;

import android.view.View;

public class i_2 {
    public int y0 = 1;
    public View dayFrame;
    public View yearFrame;

    public void V(int selector) {
        y0 = selector;
        if (dayFrame != null && yearFrame != null) {
            dayFrame.setVisibility(selector == 1 ? View.VISIBLE : View.GONE);
            yearFrame.setVisibility(selector == 2 ? View.VISIBLE : View.GONE);
        }
    }
}
