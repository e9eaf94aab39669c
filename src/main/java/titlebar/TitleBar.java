package titlebar;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.binding.TitlebarBinding;
import app.titlebar.BaseTitleBar;

import com.ixlelor.module_base.R;

/**
 * The standard title bar (base_titlebar_layout): back button on the left, the title in the middle
 * and an optional text action on the right.
 */
public class TitleBar extends BaseTitleBar {

    private TitlebarBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.base_titlebar_layout;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public void bindTitleBar(View titleBarLayout) {
        binding = TitlebarBinding.bind(titleBarLayout);
        binding.backButton.setImageResource(R.drawable.iv_toolbar_back);
    }

    public void setTitle(CharSequence title) {
        binding.title.setText(title);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        binding.backButton.setOnClickListener(listener);
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        binding.title.setOnClickListener(listener);
    }

    /**
     * Shows the text action on the right; a tap on it calls listener.
     */
    public void setRightText(CharSequence text, View.OnClickListener listener) {
        binding.rights.setVisibility(View.VISIBLE);
        binding.rights.setText(text);
        setRightClickListener(listener);
    }

    public void setRightButton(CharSequence text, View.OnClickListener listener) {
        setRightText(text, listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        binding.rights.setOnClickListener(listener);
    }
}
