/*
 * Runs a row of six single-character boxes for entering a code, inflated from a layout and held in
 * one shared array. Every box gets a text watcher, a delete-key listener and a focus listener.
 * These all work on that same array and on the view's fields, so a change in any box reacts across
 * the whole row. Typing and focusing always move the cursor to the first empty box, while delete
 * clears the last filled box. Callers read or fill the whole code as one string.
 */
package jalsanex.findmyphone.phonetracker.findlostphone.familyTrackerUtils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsanex.findmyphone.phonetracker.findlostphone.R;

public class CustomInputEditTextView extends ConstraintLayout {

    public InputListener inputListener;
    /**
     * Box order matters: focus scans run from index 0 forward, and delete scans run from the end
     * back.
     */
    public EditText[] editTexts;
    public boolean firstInput = true;
    public boolean completionPending = true;
    /**
     * Timestamps in milliseconds, used only to debounce delete presses in BackspaceKeyListener.
     */
    public long lastKeyTime;
    public long previousKeyTime = 0;
    /**
     * When true, the next afterTextChanged runs one focus pass and then clears the flag.
     */
    public boolean refocusPending = false;

    public CustomInputEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
        // Attaching to this layout makes the boxes its children, which the findViewById calls
        // right after depend on.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_input_edit_text_view,this,true);

        editTexts = new EditText[]{findViewById(R.id.et_child_input_dialog_1),
                findViewById(R.id.et_child_input_dialog_2),
                findViewById(R.id.et_child_input_dialog_3),
                findViewById(R.id.et_child_input_dialog_4),
                findViewById(R.id.et_child_input_dialog_5),
                findViewById(R.id.et_child_input_dialog_6)};
        // All boxes start empty, so this gives focus to the first box.
        setFocus(editTexts);
        setCodeEditTextListener(editTexts);
    }


    /**
     * Each box gets its own listener objects, but all of them share the same array. Long-press is
     * turned off on every box.
     */
    private void setCodeEditTextListener(EditText[] editTexts) {
        for (int i = 0; i < editTexts.length; i++) {
            editTexts[i].addTextChangedListener(new CustomInputEditTextView.CodeTextWatcher(editTexts));
            editTexts[i].setOnKeyListener(new CustomInputEditTextView.BackspaceKeyListener(editTexts));
            editTexts[i].setOnFocusChangeListener(new CustomInputEditTextView.CodeFocusListener(editTexts));
            editTexts[i].setLongClickable(false);
        }
    }

    public class CodeTextWatcher implements TextWatcher {
        public final EditText[] editTexts;

        public CodeTextWatcher(EditText[] editTexts) {
            this.editTexts = editTexts;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (inputListener != null) {
                s.toString();
            }
            boolean allFilled = true;
            if (s.length() != 0) {
                if (firstInput) {
                    firstInput = false;
                }
                setFocus(editTexts);
            }

            for (EditText editText : editTexts) {
                // Because of trim, a box holding only a space counts as empty.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    allFilled = false;
                }
            }

            if (allFilled) {
                if (completionPending) {
                    completionPending = false;
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs the same scan as setFocus, returning at the first empty box.
            if (!refocusPending) {
                return;
            }
            refocusPending = false;
            for (int i = 0; i < CustomInputEditTextView.this.editTexts.length; i++) {
                EditText[] fields = CustomInputEditTextView.this.editTexts;
                if (fields[i].getText().length() < 1) {
                    fields[i].setCursorVisible(true);
                    fields[i].requestFocus();
                    fields[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_focused);
                    return;
                }
                if (i != fields.length - 1) {
                    fields[i].setCursorVisible(false);
                    fields[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_blue);
                }
            }
        }
    }


    /**
     * Walks from the first box. Each filled box except the last gets the blue background and a
     * hidden cursor. The first empty box gets focus, a cursor and the focused background, and the
     * scan stops there. For example, with boxes 1 to 3 filled, those three turn blue and box 4 is
     * focused. When all six are filled, the last box keeps its cursor.
     */
    public void setFocus(EditText[] editTexts) {
        for (int i = 0; i < editTexts.length; i++) {
            if (editTexts[i].getText().length() < 1) {
                editTexts[i].setCursorVisible(true);
                editTexts[i].requestFocus();
                editTexts[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_focused);
                break;
            } else {
                if (i != editTexts.length - 1) {
                    editTexts[i].setCursorVisible(false);
                    editTexts[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_blue);
                }
            }
        }
    }

    public class CodeFocusListener implements View.OnFocusChangeListener {
        public final EditText[] editTexts;

        public CodeFocusListener(EditText[] editTexts) {
            this.editTexts = editTexts;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // A tap on any box lands in the first empty box, so tapping box 5 while box 2 is empty
            // focuses box 2.
            if (hasFocus) {
                setFocus(editTexts);
            }
        }
    }

    public class BackspaceKeyListener implements OnKeyListener {
        public final EditText[] editTexts;

        public BackspaceKeyListener(EditText[] editTexts) {
            super();
            this.editTexts = editTexts;
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Only the key-down half of a delete is handled, so one press clears at most one box.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                lastKeyTime = System.currentTimeMillis();

                // Ignore repeated delete events arriving within 100 ms
                if (lastKeyTime - previousKeyTime > 100) {
                    // Clears the last filled box, whichever box has focus. Empty boxes passed on
                    // the way turn blue, except box 0. For example, with boxes 1 to 4 filled,
                    // boxes 6 and 5 turn blue and box 4 is cleared and focused.
                    for (int i = editTexts.length - 1; i >= 0; i--) {
                        if (editTexts[i].getText().length() >= 1) {
                            editTexts[i].setText("");
                            editTexts[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_focused);
                            editTexts[i].requestFocus();
                            editTexts[i].setCursorVisible(true);
                            break;
                        } else {
                            if (i != 0) {
                                editTexts[i].setBackgroundResource(R.drawable.bg_child_enter_code_dialog_edittext_blue);
                                editTexts[i].setCursorVisible(false);
                            }

                        }
                    }
                }

                // This updates on skipped presses too, so the 100 ms window counts from the latest
                // delete.
                previousKeyTime = lastKeyTime;
            }
            // Returning false lets the box handle the key itself as well.
            return false;
        }
    }

    public EditText[] getEditTextArray(){
        return editTexts;
    }

    /**
     * Empty boxes add nothing, so the result can be shorter than six characters.
     */
    public String getInputCode() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < editTexts.length; i++) {
            builder.append(editTexts[i].getText().toString().trim());
        }
        return builder.toString();
    }

    /**
     * A string with fewer characters than there are boxes shows a toast and leaves the boxes
     * unchanged. Only the first six characters are used. Each setText fires the watcher, which
     * moves focus along the row.
     */
    public void setInputCode(String smsArrival) {
        if (smsArrival.length() < editTexts.length) {
            Toast.makeText(getContext(),"asas", Toast.LENGTH_SHORT).show();
            return;
        }

        for (int i = 0; i < editTexts.length; i++) {
            editTexts[i].setText(String.valueOf(smsArrival.charAt(i)));
        }
    }

    /**
     * Stores the listener. InputListener declares no methods.
     */
    public void setOnInputEditTextListener(InputListener input){
        this.inputListener = input;
    }

    public interface InputListener{
    }





}
