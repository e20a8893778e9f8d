package material;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.navigation.NavigationBarPresenter;

/**
 * Material's bottom navigation menu view with the menu (e0) and presenter (d0) its item click
 * listener uses.
 */
public class NavigationBarMenuView extends BottomNavigationMenuView {
    public MenuBuilder e0;
    public NavigationBarPresenter d0;

    public NavigationBarMenuView(Context context) {
        super(context);
    }

    @Override
    public void initialize(MenuBuilder menu) {
        super.initialize(menu);
        e0 = menu;
    }

    @Override
    public void setPresenter(NavigationBarPresenter presenter) {
        super.setPresenter(presenter);
        d0 = presenter;
    }
}
