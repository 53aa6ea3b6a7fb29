/*
 * Holds static helpers for Android views and input text: they show or hide a view, format an
 * amount as whole US dollars, parse a field's text into a double, and turn a text field into a
 * date picker. In the date picker, two listeners share one Calendar: the click listener opens the
 * dialog at that date, and the date-set listener stores the picked date there and writes it into
 * the field.
 */
package app.finance.core.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public final class ViewExtensionsKt {
   public static final void hide(View view) {
      // Throws at once if the view is null, before any visibility change.
      Intrinsics.checkNotNullParameter(view, "$this$hide");
      view.setVisibility(View.GONE);
   }

   public static final String formatCurrency(double amount) {
      NumberFormat format = NumberFormat.getCurrencyInstance();
      Intrinsics.checkNotNullExpressionValue(format, "NumberFormat.getCurrencyInstance()");
      // Rounding to zero fraction digits means 1234.56 prints as "$1,235" under a US default
      // locale; the locale still decides separators and symbol placement.
      format.setMaximumFractionDigits(0);
      format.setCurrency(Currency.getInstance("USD"));
      return format.format(amount);
   }

   public static final double toDoubleOrNaN(String text) {
      // Empty input yields NaN instead of throwing; non-numeric text still throws
      // NumberFormatException from parseDouble.
      if (text.length() == 0) {
         return Double.NaN;
      } else {
         return Double.parseDouble(text);
      }
   }

   public static final void show(View view) {
      Intrinsics.checkNotNullParameter(view, "$this$show");
      view.setVisibility(View.VISIBLE);
   }

   // Makes the field open a date picker on click instead of accepting typed input;
   // the optional maxDate caps the selectable date.
   public static final void transformIntoDatePicker(final TextInputEditText editText, final Context context, final String format, final Date maxDate) {
      Intrinsics.checkNotNullParameter(editText, "$this$transformIntoDatePicker");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(format, "format");
      // Making the field non-focusable keeps the keyboard from opening, so a click is the only way
      // to change it.
      editText.setFocusableInTouchMode(false);
      editText.setClickable(true);
      editText.setFocusable(false);
      // Starts at the current date and keeps the last picked date, so reopening the dialog shows
      // the previous choice.
      final Calendar myCalendar = Calendar.getInstance();
      final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
         @Override
         public final void onDateSet(DatePicker datePickerView, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            // Both Calendar and DatePicker count months from zero, so the value passes through
            // unchanged.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Locale.UK fixes month and day names, whatever the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.UK);
            editText.setText(sdf.format(myCalendar.getTime()));
         }
      };
      editText.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, dateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            // A null maxDate leaves the picker with no upper limit.
            if (maxDate != null) {
               datePickerDialog.getDatePicker().setMaxDate(maxDate.getTime());
            }

            datePickerDialog.show();
         }
      });
   }
}
