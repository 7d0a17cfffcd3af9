/*
 * Grid adapter for one month of a Material date picker. Positions before getFirstDayOffset() are
 * hidden blanks, and the next month.$values positions map to days 1, 2 and so on. getDayView
 * inflates or reuses a day cell, labels it, and styles it through applyDayStyle using DayStyles,
 * which is created lazily from the parent's context. updateSelectedDays restyles only the cells of
 * previously and currently selected dates, keeping a snapshot of the selection between calls.
 * Dates are compared as UTC day starts through UtcDateUtils.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.datepicker.Month;

import java.util.Collection;

public class MonthDaysAdapter extends BaseAdapter {
    // 4 is Calendar.WEEK_OF_MONTH
    public static final int maximumWeeks = UtcDateUtils.createCalendar().getMaximum(4);
    final CalendarConstraints constraints;
    public final DateSelector<?> dateSelector;
    /**
     * Snapshot of the selection from the last updateSelectedDays() call; it is used to restyle
     * days that have since been deselected.
     */
    private Collection<Long> selectedDays;
    final Month month;
    /**
     * Null until the first getDayView() call creates it; applyDayStyle depends on it, so
     * updateSelectedDays must not run before any cell has been bound.
     */
    public DayStyles drawables;

    MonthDaysAdapter(Month month2, DateSelector<?> dateSelector2, CalendarConstraints calendarConstraints) {
        this.month = month2;
        this.dateSelector = dateSelector2;
        this.constraints = calendarConstraints;
        this.selectedDays = dateSelector2.getSelectedDays();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return getDateForPosition(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        // Uses the field valueOf, not getFirstDayOffset(); with valueOf 7, positions 0 to 6 get id
        // 0 and positions 7 to 13 get id 1.
        return i / this.month.valueOf;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        // Example: an offset of 3 and $values of 30 give 33 cells, where positions 0 to 2 are
        // blanks and 3 to 32 are days 1 to 30.
        return getFirstDayOffset() + this.month.$values;
    }

    @Override // android.widget.Adapter
    public boolean hasStableIds() {
        return true;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        return getDayView(i, view, viewGroup);
    }

    public TextView getDayView(int i, View view, ViewGroup viewGroup) {
        ensureDrawableFactory(viewGroup.getContext());
        TextView textView = (TextView) view;
        if (view == null) {
            textView = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_day, viewGroup, false);
        }
        // Blank cells before the first day are hidden and disabled; in-month cells show the day
        // number formatted with the view's locale.
        int dayIndex = i - getFirstDayOffset();
        if (dayIndex < 0 || dayIndex >= this.month.$values) {
            textView.setVisibility(8);
            textView.setEnabled(false);
        } else {
            int i2 = dayIndex + 1;
            textView.setTag(this.month);
            textView.setText(String.format(textView.getResources().getConfiguration().locale, "%d", Integer.valueOf(i2)));
            long dayMillis = this.month.values(i2);
            // The today description is chosen when this month's Instrument equals that of
            // Month.$values().
            if (this.month.Instrument == Month.$values().Instrument) {
                textView.setContentDescription(DayDescriptions.getTodayDescription(dayMillis));
            } else {
                textView.setContentDescription(DayDescriptions.getDayDescription(dayMillis));
            }
            textView.setVisibility(0);
            textView.setEnabled(true);
        }
        // Blank cells have no date, so they keep their hidden state and get no styling.
        Long dateForPosition = getDateForPosition(i);
        if (dateForPosition == null) {
            return textView;
        }
        applyDayStyle(textView, dateForPosition.longValue());
        return textView;
    }

    public void updateSelectedDays(MaterialCalendarGridView materialCalendarGridView) {
        // The old selection is restyled first so deselected days lose their highlight, then the
        // current selection is styled, and only then is the snapshot refreshed.
        for (Long l : this.selectedDays) {
            updateDayView(materialCalendarGridView, l.longValue());
        }
        DateSelector<?> dateSelector2 = this.dateSelector;
        if (dateSelector2 != null) {
            for (Long l2 : dateSelector2.getSelectedDays()) {
                updateDayView(materialCalendarGridView, l2.longValue());
            }
            this.selectedDays = this.dateSelector.getSelectedDays();
        }
    }

    private void updateDayView(MaterialCalendarGridView materialCalendarGridView, long j) {
        // Only dates in this adapter's month are touched. The child index is the adapter position
        // minus the first visible position, and getChildAt yields null for off-screen cells, which
        // applyDayStyle ignores.
        if (Month.$values(j).equals(this.month)) {
            applyDayStyle((TextView) materialCalendarGridView.getChildAt(materialCalendarGridView.getAdapter().getPositionForDay(this.month.Instrument(j)) - materialCalendarGridView.getFirstVisiblePosition()), j);
        }
    }

    private void applyDayStyle(TextView textView, long date) {
        if (textView != null) {
            // Dates rejected by the validator are disabled; otherwise the selected style beats the
            // today style, which beats the default. A date counts as today only when it equals
            // todayUtc() to the millisecond.
            if (this.constraints.getDateValidator().isValid(date)) {
                textView.setEnabled(true);
                if (isDaySelected(date)) {
                    this.drawables.rangeDrawable.applyTo(textView);
                } else if (UtcDateUtils.todayUtc().getTimeInMillis() == date) {
                    this.drawables.todayDrawable.applyTo(textView);
                } else {
                    this.drawables.defaultDrawable.applyTo(textView);
                }
            } else {
                textView.setEnabled(false);
                this.drawables.disabledDrawable.applyTo(textView);
            }
        }
    }

    private boolean isDaySelected(long date) {
        for (Long l : this.dateSelector.getSelectedDays()) {
            // Both sides are reduced to the start of their UTC day, so 10:00 and 23:59 on the same
            // day count as the same selected date.
            if (UtcDateUtils.normalizeUtcMillis(date) == UtcDateUtils.normalizeUtcMillis(l.longValue())) {
                return true;
            }
        }
        return false;
    }

    private void ensureDrawableFactory(Context context) {
        if (this.drawables == null) {
            this.drawables = new DayStyles(context);
        }
    }

    public int getFirstDayOffset() {
        return this.month.valueOf();
    }

    public boolean isFirstInRow(int i) {
        return i % this.month.valueOf == 0;
    }

    public boolean isLastInRow(int i) {
        return (i + 1) % this.month.valueOf == 0;
    }

    boolean isInMonth(int i) {
        // Inclusive range from the offset to getLastPosition(); with an offset of 3 and 30 days,
        // that is positions 3 through 32.
        return i >= getFirstDayOffset() && i <= getLastPosition();
    }

    /**
     * Inverse of getDayForPosition: with an offset of 3, day 1 maps to position 3 and day 30 to
     * position 32.
     */
    public int getPositionForDay(int i) {
        return getFirstDayOffset() + (i - 1);
    }

    public Long getDateForPosition(int i) {
        // Same inclusive range as isInMonth; positions outside it return null rather than a date.
        if (i < this.month.valueOf() || i > getLastPosition()) {
            return null;
        }
        return this.month.values(getDayForPosition(i));
    }

    public int getLastPosition() {
        return this.month.valueOf() + this.month.$values - 1;
    }

    int getDayForPosition(int i) {
        return i - this.month.valueOf() + 1;
    }
}
