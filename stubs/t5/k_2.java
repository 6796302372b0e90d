package t5;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

/**
 * Stand-in for Material's NavigationBarView: one button for each item of app:menu; the checked one
 * is dark blue with white text, the others light grey with black text.
 */
public class k_2 extends LinearLayout {
    private final Menu menu;
    private OnItemSelectedListener listener;

    public k_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Each item is a plain button with its title, where Material shows icon and label.
            Button button = new Button(context);
            button.setText(item.getTitle());
            button.setOnClickListener(v -> {
                // Clicking the checked item does nothing; Material calls the reselected listener,
                // or else this one.
                if (!item.isChecked() && listener != null && listener.onNavigationItemSelected(item)) {
                    check(item.getItemId());
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        check(0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }

    /** Checks the item with this id and no other. */
    public void check(int itemId) {
        for (int i = 0; i < menu.size(); i++) {
            boolean checked = menu.getItem(i).getItemId() == itemId;
            menu.getItem(i).setCheckable(true).setChecked(checked);
            Button button = (Button) getChildAt(i);
            button.setBackgroundColor(checked ? 0xFF283593 : 0xFFE0E0E0);
            button.setTextColor(checked ? Color.WHITE : Color.BLACK);
        }
    }

    /** Stand-in for NavigationBarView.OnItemSelectedListener. */
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
