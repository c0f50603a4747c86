/*
 * Bottom-sheet picker dialog showing a cyclic wheel of two fixed email suffixes. The wheel's
 * selection callback records the index, and the complete button hands the suffix at that index to
 * the select listener and closes the dialog. The constructor builds the view, fills the wheel and
 * styles the window, so the picker is ready as soon as it is constructed.
 */
package com.prireno.crtrust.ui.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.prireno.crtrust.R;

import java.util.ArrayList;
import java.util.List;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class EmailPicker extends Dialog implements View.OnClickListener {

    private WheelView wheelView;
    private List<String> suffixes = new ArrayList<>();
    /**
     * Starts at 0, so completing without scrolling yields the first suffix; it changes only
     * through the wheel's item-selected callback.
     */
    private int selectedIndex = 0;
    private OnSelectListener listener;

    public EmailPicker(@NonNull Context context) {
        super(context);
        // Window features must be requested before setContentView, so this order is required.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_email_picker);
        this.setCanceledOnTouchOutside(false);
        wheelView = findViewById(R.id.picker_view);
        findViewById(R.id.city_picker_btn_complete).setOnClickListener(this);
        findViewById(R.id.city_picker_btn_cancel).setOnClickListener(this);


        suffixes.add("@163.com");
        suffixes.add("@mail.example");
        SuffixAdapter adapter = new SuffixAdapter(suffixes);
        wheelView.setAdapter(adapter);
        wheelView.setCyclic(true);
        wheelView.setTextColorOut(R.color.black);
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
            }
        });

        setupWindow();
    }

    /**
     * Copies the list at construction, so suffixes added to the outer list afterwards do not
     * appear on the wheel.
     */
    class SuffixAdapter implements WheelAdapter<String> {
        private final List<String> items = new ArrayList<>();

        public SuffixAdapter(List<String> suffixes) {
            this.items.addAll(suffixes);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            // An out-of-range index gives an empty string instead of throwing.
            if(index < 0 || index >= items.size()) {
                return "";
            }
            return items.get(index);
        }

        @Override
        public int indexOf(String o) {
            return items.indexOf(o);
        }
    }


    void setupWindow() {
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Full-width window pinned to the bottom, dimming what lies behind it by 0.7 while its own
        // background is transparent and it slides with the dialog animation style.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.7f;
        wl.alpha = 1;
        getWindow().setAttributes(wl);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setWindowAnimations(R.style.Dialog_Animation);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.city_picker_btn_cancel:
                dismiss();
                break;
            // With no listener set, complete does nothing and the dialog stays open; cancel and
            // any other id dismiss it.
            case R.id.city_picker_btn_complete:
                if (listener != null) {
                    listener.onSelect(suffixes.get(selectedIndex));
                    dismiss();
                }
                break;
            default:
                dismiss();
        }
    }

    public interface OnSelectListener {
        void onSelect(String selectedText);
    }
}
