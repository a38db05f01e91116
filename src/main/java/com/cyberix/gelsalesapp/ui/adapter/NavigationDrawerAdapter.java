/*
 * Builds a navigation drawer for a step-by-step application flow, with a header row, one row per
 * ApplicationStep and a footer row. Adapter positions map as 0 for the header, 1 to n for the
 * steps (list index plus one) and n+1 for the footer, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder all rely on that mapping. currentPosition and completedPosition, set through
 * their setters, decide each step's icon, its connector colours and whether tapping it is allowed;
 * each setter and each list change redraws every row. Taps on the header, the footer and unlocked
 * steps go to the ItemSelectionListener.
 */
package com.cyberix.gelsalesapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApplicationStep;
import com.cyberix.gelsalesapp.constants.VerticalType;
import com.cyberix.gelsalesapp.custom_views.CustomToast;
import com.cyberix.gelsalesapp.databinding.DrawerBaseBinding;
import com.cyberix.gelsalesapp.databinding.MenuItemBinding;
import com.cyberix.gelsalesapp.databinding.RootLayoutBaseBinding;
import com.cyberix.gelsalesapp.ui.callbacks.ItemSelectionListener;
import com.cyberix.gelsalesapp.util.SessionStore;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Kept by reference, not copied, so insertCoApplicantStep and removeStep also change the
     * caller's list.
     */
    private final ArrayList<ApplicationStep> menuStepsEnumArrayList;
    private final ItemSelectionListener onNavigationMenuItemSelectionListener;
    /**
     * Stays null until setLeadId is called; while it is null the header row keeps its inflated
     * content.
     */
    private String strLeadId;
    private final LayoutInflater layoutInflater;
    private final static int VIEW_HEADER = 1;
    private final static int VIEW_ITEM = 2;
    private final static int VIEW_FOOTER = 3;
    /**
     * Index of the step in progress; the constructor starts it at 1.
     */
    private int currentPosition;
    /**
     * Index of the furthest completed step; it defaults to 0, which decides the icons and which
     * steps can be tapped until setCompletedPosition is called.
     */
    private int completedPosition;
    public final static Companion COMPANION = new Companion();
    private String verticalType;

    public static final class Companion {
        private Companion() {
        }

    }

    public final Context getContext() {
        return this.context;
    }

    public final ItemSelectionListener getNavigationListener() {
        return this.onNavigationMenuItemSelectionListener;
    }

    public int getItemViewType(int position) {
        byte viewType;
        // Example with three steps: position 0 is the header, positions 1 to 3 are steps and
        // position 4 (size plus one) is the footer.
        if (position == 0) {
            viewType = VIEW_HEADER;
        } else if (position == this.menuStepsEnumArrayList.size() + 1) {
            viewType = VIEW_FOOTER;
        } else {
            viewType = VIEW_ITEM;
        }

        return viewType;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The literal cases match VIEW_FOOTER, VIEW_ITEM and VIEW_HEADER; any other type falls
        // back to a menu row.
        switch (viewType) {
            case 3: {
                ViewDataBinding layoutDrawerFooterBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.layout_drawer_footer, parent, false);
                RootLayoutBaseBinding binding = (RootLayoutBaseBinding) layoutDrawerFooterBinding;
                holder = (RecyclerView.ViewHolder) (new FooterViewHolder(binding));
                break;
            }
            case 2: {
                ViewDataBinding rowDrawerMenuBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.row_drawer_menu, parent, false);
                MenuItemBinding binding = (MenuItemBinding) rowDrawerMenuBinding;
                holder = (RecyclerView.ViewHolder) (new MenuItemViewHolder(binding));
                break;
            }
            case 1: {
                ViewDataBinding layoutDrawerHeaderBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.layout_drawer_header, parent, false);
                DrawerBaseBinding binding = (DrawerBaseBinding) layoutDrawerHeaderBinding;
                holder = (RecyclerView.ViewHolder) (new HeaderViewHolder(binding));
                break;
            }
            default: {
                ViewDataBinding drawerStepsBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.row_drawer_menu, parent, false);
                MenuItemBinding binding = (MenuItemBinding) drawerStepsBinding;
                holder = (RecyclerView.ViewHolder) (new MenuItemViewHolder(binding));
            }
        }

        RecyclerView.ViewHolder viewHolder = holder;
        return viewHolder;
    }

    public int getItemCount() {
        // Two extra rows for the header and the footer.
        return this.menuStepsEnumArrayList.size() + 2;
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 1:
                HeaderViewHolder viewHolderHeader = (HeaderViewHolder) holder;
                if (this.strLeadId != null) {
                    // The vertical is read again from the session on every header bind, so a
                    // change there shows after the next redraw.
                    this.verticalType = String.valueOf(SessionStore.getString("verticalValue"));
                    if (Intrinsics.areEqual(verticalType, VerticalType.GEL.getType())) {
                        (viewHolderHeader.getBinding()).drawerIcon.setImageResource(R.drawable.gramshaktilogo);
                    } else {
                        (viewHolderHeader.getBinding()).drawerIcon.setImageResource(R.drawable.fullertonpointlogo);
                    }
                    TextView tvNewLeadId = viewHolderHeader.getBinding().tvNewLeadId;
                    tvNewLeadId.setText((CharSequence) (this.context.getString(R.string.employee_id_with_place_holder, this.strLeadId)));
                }
                break;
            case 2:
                // Shifts the position by one past the header to index the step list; the size
                // check skips a position beyond the list.
                int adjustPosition = position - 1;
                if (this.menuStepsEnumArrayList.size() > adjustPosition) {
                    MenuItemViewHolder viewHolderItem = (MenuItemViewHolder) holder;
                    viewHolderItem.getBinding().tvMenuItem.setText(((ApplicationStep) menuStepsEnumArrayList.get(adjustPosition)).getNameIndexResourceId());
                    // The first step shows no line above it and the last none below it; middle
                    // rows make both visible again because a recycled holder may have had one
                    // hidden.
                    if (adjustPosition == 0) {
                        View circleTop = viewHolderItem.getBinding().circleTop;
                        circleTop.setVisibility(View.GONE);
                    } else if (adjustPosition == this.menuStepsEnumArrayList.size() - 1) {
                        View circleBottom = viewHolderItem.getBinding().circleBottom;
                        circleBottom.setVisibility(View.GONE);
                    } else {
                        View circleView = viewHolderItem.getBinding().circleTop;
                        circleView.setVisibility(View.VISIBLE);
                        circleView = viewHolderItem.getBinding().circleBottom;
                        circleView.setVisibility(View.VISIBLE);
                    }

                    int stepIndex = ((ApplicationStep) this.menuStepsEnumArrayList.get(adjustPosition)).getIndex();
                    int current = this.currentPosition;
                    // Icon precedence: the completed or pending icon is picked by
                    // completedPosition, then replaced by the current icon when the step is the
                    // current one.
                    if (stepIndex <= this.completedPosition) {
                        viewHolderItem.getBinding().menuIcon.setImageResource(R.drawable.circle_drawer_completed);
                    } else {
                        viewHolderItem.getBinding().menuIcon.setImageResource(R.drawable.drawer_circle_pending);
                    }

                    if (stepIndex == this.currentPosition) {
                        viewHolderItem.getBinding().menuIcon.setImageResource(R.drawable.circle_drawer_current);
                    }

                    // connectors are coloured up to the furthest of current and completed step
                    if (completedPosition > current) {
                        current = this.completedPosition;
                    }

                    // Example: current 3 and completed 4 give an effective 4, so step 2 gets both
                    // connectors in the primary colour, step 4 only the top one and step 5
                    // neither; step 3's icon is first set to completed, then to current.
                    if (stepIndex < current) {
                        viewHolderItem.getBinding().circleTop.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
                        viewHolderItem.getBinding().circleBottom.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
                    } else if (stepIndex == current) {
                        viewHolderItem.getBinding().circleTop.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
                        viewHolderItem.getBinding().circleBottom.setBackgroundColor(ContextCompat.getColor(this.context, R.color.drawer_stepper_pending_divider_color));
                    } else {
                        viewHolderItem.getBinding().circleTop.setBackgroundColor(ContextCompat.getColor(this.context, R.color.drawer_stepper_pending_divider_color));
                        viewHolderItem.getBinding().circleBottom.setBackgroundColor(ContextCompat.getColor(this.context, R.color.drawer_stepper_pending_divider_color));
                    }

                    // Set on each bind so it captures this row's step index; completedPosition is
                    // read at tap time, so later progress unlocks the row even before a rebind.
                    viewHolderItem.getBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                            // Only steps up to completedPosition open; a later step shows the
                            // complete_previous_steps_message toast instead.
                            if (stepIndex <= completedPosition) {
                                onNavigationMenuItemSelectionListener.onItemSelected(stepIndex,
                                        viewHolderItem.getBinding().rootLayout.getId(), viewHolderItem.getBinding().tvMenuItem.getText().toString());
                            } else {
                                CustomToast.INSTANCE.message(context,
                                        R.string.complete_previous_steps_message);
                            }
                        }
                    });

                }
        }
    }

    /**
     * Each setter stores its value and redraws every row, because the header, the icons and the
     * connectors all depend on these fields.
     */
    public final void setLeadId(@NonNull String strLeadId) {
        this.strLeadId = strLeadId;
        this.notifyDataSetChanged();
    }

    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        this.notifyDataSetChanged();
    }

    public final void setCompletedPosition(int completedPosition) {
        this.completedPosition = completedPosition;
        this.notifyDataSetChanged();
    }

    public NavigationDrawerAdapter(@NonNull Context context, @NonNull ArrayList<ApplicationStep> menuStepsEnumArrayList, @NonNull ItemSelectionListener onNavigationMenuItemSelectionListener) {
        this.context = context;
        this.menuStepsEnumArrayList = menuStepsEnumArrayList;
        this.onNavigationMenuItemSelectionListener = onNavigationMenuItemSelectionListener;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        this.layoutInflater = inflater;
        this.currentPosition = 1;
    }

    /**
     * position is a list index, not an adapter position: 1 inserts COAPPLICANT and 2 inserts
     * COAPPLICANT_2, each only when absent, so repeated calls add no duplicates, and any other
     * value only redraws. Inserting at index 2 needs at least two steps already in the list, or
     * ArrayList.add throws.
     */
    public final void insertCoApplicantStep(int position) {
        if (position == 1 && !this.menuStepsEnumArrayList.contains(ApplicationStep.COAPPLICANT)) {
            this.menuStepsEnumArrayList.add(position, ApplicationStep.COAPPLICANT);
        } else if (position == 2 && !this.menuStepsEnumArrayList.contains(ApplicationStep.COAPPLICANT_2)) {
            this.menuStepsEnumArrayList.add(position, ApplicationStep.COAPPLICANT_2);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Removes by list index, so the row at adapter position index plus one disappears; an index
     * outside the list makes ArrayList.remove throw.
     */
    public final void removeStep(int position) {
        this.menuStepsEnumArrayList.remove(position);
        this.notifyDataSetChanged();
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private DrawerBaseBinding viewBinding;

        public final DrawerBaseBinding getBinding() {
            return this.viewBinding;
        }

        public HeaderViewHolder(@NonNull DrawerBaseBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            // Home and logout both report step 0 and are told apart by the view id passed with it.
            this.viewBinding.llDrawerMenuHome.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    getNavigationListener().onItemSelected(0, R.id.llDrawerMenuHome, NavigationDrawerAdapter.this.getContext().getString(R.string.home));
                }
            });
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull RootLayoutBaseBinding mBinding) {
            super(mBinding.getRoot());

            mBinding.llRoot.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    getNavigationListener().onItemSelected(0, R.id.llDrawerMenuLogOut, getContext().getString(R.string.logout));
                }
            });
        }
    }

    public final class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final MenuItemBinding mBinding;

        /**
         * Step rows get their click handling in onBindViewHolder, on rootLayout, because the step
         * index is only known at bind time; this callback is not registered on any view here.
         */
        @Override
        public void onClick(@NonNull View view) {
        }

        public final MenuItemBinding getBinding() {
            return this.mBinding;
        }

        public MenuItemViewHolder(@NonNull MenuItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
