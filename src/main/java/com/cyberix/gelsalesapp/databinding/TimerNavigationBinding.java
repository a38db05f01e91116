/*
 * Concrete subclass of ConfirmDialogBinding that binds three variables: the title, the icon
 * resource id and the message. Each setter stores its value, sets its own dirty bit, notifies the
 * matching property id and requests a rebind. setVariable routes ids 10, 58 and 67 to those
 * setters. executeBindings takes a snapshot of the flags under a lock and updates only the views
 * whose bit, or the full-rebind bit, is set.
 */
package com.cyberix.gelsalesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;

public class TimerNavigationBinding extends ConfirmDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id and placed in slots 4 to 8. Slots 0 to 3 come from binding
        // tags, which the constructor clears afterwards, and the 9 passed to mapBindings is the
        // total slot count.
        sViewsWithIds.put(R.id.txtTimer, 4);
        sViewsWithIds.put(R.id.txtSkipNProceed, 5);
        sViewsWithIds.put(R.id.btnLayout, 6);
        sViewsWithIds.put(R.id.btnPrevious, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
    }

    private long mDirtyFlags;

    public TimerNavigationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TimerNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot layout above. If a layout change moves a view of a different
        // type into one of these slots, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (AppCompatButton) bindings[8], (AppCompatButton) bindings[7], (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // The -1 is replaced at once by invalidateAll, which sets only the full-rebind bit 8.
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.header.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // The bit is set under the lock before requestRebind. A pass that is already reading
            // the flags either sees this bit or leaves it set for the next pass, so the update is
            // not lost.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 10, 58 and 67 are the same ids the setters pass to notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException at the cast, and any other id returns false
        // with nothing changed.
        if (10 == variableId) {
            setTitle((String) variable);
        }
        else if (58 == variableId) {
            setIconResId((Integer) variable);
        }
        else if (67 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String Title = this.title;
        String message = this.message;
        Integer iconResource = this.iconResId;
        int iconResourceResID = 0;
        // flag bits: 1 = title, 2 = icon, 4 = message, 8 = rebind everything
        long titleDirtyFlag = 9 & dirtyFlags;
        // Each mask is one variable bit plus 8. After setMessage alone the flags are 4, so 9&4 and
        // 0xa&4 are 0 and only the message branch runs. After invalidateAll the flags are 8, and
        // all three branches run.
        long iconResourceResIdFlag = 0xa & dirtyFlags;
        long msgFlag = dirtyFlags & 0xc;

        if (iconResourceResIdFlag != 0L) {
            if (iconResourceResIdFlag != 0L) {
                // safeUnbox turns a null iconResId into 0, so setImage always receives a plain
                // int.
                iconResourceResID = ViewDataBinding.safeUnbox(iconResource);
            }
        }
        if (iconResourceResIdFlag != 0L) {
            ViewHelper.setImage(this.icon, iconResourceResID);
        }
        if (msgFlag != 0L) {
            TextViewBindingAdapter.setText(this.titleView, message);
        }
        if (titleDirtyFlag != 0L) {
            TextViewBindingAdapter.setText(this.messageView, Title);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 8 alone is enough, because every mask in executeBindings includes it.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

}
