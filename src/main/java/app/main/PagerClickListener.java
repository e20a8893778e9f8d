package app.main;

import android.content.Intent;
import android.view.View;

import app.lock.ui.Callback;

import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Lock.PasswordQuestionsActivity;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Lock.ShowPasscodeActivity;

/**
 * Shared click handler. Modes 0 and 1 step the calendar pager, and any other mode opens the
 * passcode question screen. target's type must match the mode or the cast throws
 * ClassCastException.
 */
public final class PagerClickListener implements View.OnClickListener {
   public final int mode;
   public final Object target;
   public final boolean arg1;

   public PagerClickListener(final int mode, final Object target, final boolean arg1) {
      this.mode = mode;
      this.target = target;
      this.arg1 = arg1;
   }

   @Override
   public final void onClick(View v) {
      boolean arg1 = this.arg1;
      Object target = this.target;
      switch (this.mode) {
         case 0: {
            OvulationCalendarFragment calendarFragment = (OvulationCalendarFragment)target;
            int currentItem = calendarFragment.binding.calendarPager.getCurrentItem();
            byte step;
            // Mode 0: arg1 true moves forward one page, false back one.
            if (arg1) {
               step = 1;
            } else {
               step = -1;
            }

            calendarFragment.binding.calendarPager.setCurrentItem(currentItem + step);
            return;
         }
         case 1: {
            OvulationCalendarFragment calendarFragment = (OvulationCalendarFragment)target;
            int currentItem = calendarFragment.binding.calendarPager.getCurrentItem();
            byte step;
            // Mode 1 reverses that, so arg1 true moves back one page.
            if (arg1) {
               step = -1;
            } else {
               step = 1;
            }

            calendarFragment.binding.calendarPager.setCurrentItem(currentItem + step);
            return;
         }
         default: {
            Callback callback = ShowPasscodeActivity.unlockCallback;
            ShowPasscodeActivity share = (ShowPasscodeActivity)target;
            Intent intent = new Intent(share, PasswordQuestionsActivity.class);
            intent.putExtra("change", share.changeMode);
            // arg1 is passed on as "question" only when this screen was itself opened with
            // question set to true.
            if (share.getIntent().getBooleanExtra("question", false)) {
               intent.putExtra("question", arg1);
            }

            share.startActivity(intent);
            // In that case this activity turns relock off and finishes once the question screen is
            // started.
            if (share.getIntent().getBooleanExtra("question", false)) {
               share.relock = false;
               share.finish();
            }
         }
      }
   }
}
