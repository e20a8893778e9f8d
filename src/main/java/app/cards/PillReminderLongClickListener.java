package app.cards;

import app.articles.NoteReminderAdapter;

import app.listeners.DialogDismissListener;

import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.R;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.LogSymptoms.PillReminder.PillReminder;

import android.app.AlertDialog;
import android.view.View;

public final class PillReminderLongClickListener implements View.OnLongClickListener {
	public final NoteReminderAdapter host;
	public final PillReminder item;

	public PillReminderLongClickListener(NoteReminderAdapter noteReminderAdapter, PillReminder pillReminder) {
		this.host = noteReminderAdapter;
		this.item = pillReminder;
	}

	@Override
	public final boolean onLongClick(View view) {
		NoteReminderAdapter reminderAdapter = this.host;
		PillReminder reminder = this.item;
		reminderAdapter.getClass();
		new AlertDialog.Builder(view.getContext()).setTitle(R.string.DeleteReminder).setPositiveButton(R.string.delete, new PillReminderDeleteListener(reminderAdapter, reminder)).setNegativeButton(R.string.cancel, new DialogDismissListener(5)).show();
		return true;
	}
}
