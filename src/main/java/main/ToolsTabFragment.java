package main;

import app.main.MenuFragment;

/** The main pager's last page: the "More" menu. */
public class ToolsTabFragment extends MenuFragment {
}
