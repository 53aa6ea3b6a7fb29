package app.finance.core.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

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
      Intrinsics.checkNotNullParameter(view, "$this$hide");
      // 8 is View.GONE, so the view takes no layout space.
      view.setVisibility(8);
   }

   public static final String formatCurrency(double amount) {
      NumberFormat format = NumberFormat.getCurrencyInstance();
      Intrinsics.checkNotNullExpressionValue(format, "NumberFormat.getCurrencyInstance()");
      // Zero fraction digits rounds to whole units, so 1234.56 shows as "$1,235" under a US
      // default locale; grouping still follows the device locale.
      format.setMaximumFractionDigits(0);
      format.setCurrency(Currency.getInstance("USD"));
      String formatted = format.format(amount);
      Intrinsics.checkNotNullExpressionValue(formatted, "format.format(amount)");
      return formatted;
   }

   public static final double toDoubleOrNaN(String $this$toDoubleOrNaN) {
      // An empty string gives NaN, but blank or non-numeric text throws NumberFormatException.
      if ($this$toDoubleOrNaN.length() == 0) {
         return Double.NaN;
      } else {
         double value = Double.parseDouble($this$toDoubleOrNaN);
         return value;
      }
   }

   public static final void show(View view) {
      Intrinsics.checkNotNullParameter(view, "$this$show");
      view.setVisibility(0);
   }

   // Makes the field open a date picker on click instead of accepting typed input;
   // the optional maxDate caps the selectable date.
   public static final void transformIntoDatePicker(final TextInputEditText editText, final Context context, final String format, final Date maxDate) {
      Intrinsics.checkNotNullParameter(editText, "$this$transformIntoDatePicker");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(format, "format");
      // Not focusable, so no keyboard appears and a tap reaches the click listener.
      editText.setFocusableInTouchMode(false);
      editText.setClickable(true);
      editText.setFocusable(false);
      // Shared by both listeners, so each reopening starts at the last picked date, or today at
      // first.
      final Calendar myCalendar = Calendar.getInstance();
      final DatePickerDialog.OnDateSetListener datePickerOnDataSetListener = new DatePickerDialog.OnDateSetListener() {
         @Override
         public final void onDateSet(DatePicker datePickerView, int year, int monthOfYear, int dayOfMonth) {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH (0-based) and DAY_OF_MONTH.
            myCalendar.set(1, year);
            myCalendar.set(2, monthOfYear);
            myCalendar.set(5, dayOfMonth);
            // A fixed UK locale keeps month names the same whatever the device language.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.UK);
            EditText text = editText;
            Calendar calendar = myCalendar;
            Intrinsics.checkNotNullExpressionValue(calendar, "myCalendar");
            text.setText(sdf.format(calendar.getTime()));
         }
      };
      editText.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, datePickerOnDataSetListener, myCalendar.get(1), myCalendar.get(2), myCalendar.get(5));
            Date date = maxDate;
            if (date != null) {
               long milliseconds = Long.valueOf(date.getTime()).longValue();
               DatePicker datePicker = datePickerDialog.getDatePicker();
               Intrinsics.checkNotNullExpressionValue(datePicker, "datePicker");
               datePicker.setMaxDate(milliseconds);
            }

            datePickerDialog.show();
         }
      });
   }
}
