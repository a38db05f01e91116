/*
 * Holds five views of the drawer layout as typed final fields: one ImageView, two LinearLayout
 * menu rows and two TextViews. A subclass finds the views and passes them to the constructor,
 * which hands the slot count to ViewDataBinding and stores each view.
 */
package com.cyberix.gelsalesapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerBaseBinding extends ViewDataBinding {

    public final ImageView drawerIcon;
    public final LinearLayout llDrawerMenuCreateNewLead;
    public final LinearLayout llDrawerMenuHome;
    public final TextView tvNewLeadCustomerName;
    public final TextView tvNewLeadId;

    protected DrawerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                ImageView drawerIcon,
                                LinearLayout llDrawerMenuCreateNewLead,
                                LinearLayout llDrawerMenuHome,
                                TextView tvNewLeadCustomerName,
                                TextView tvNewLeadId) {
        // localFieldCount is the number of observed fields the subclass tracks; DrawerBinding
        // passes 0 because it watches none.
        super(bindingComponent, root, localFieldCount);

        this.drawerIcon = drawerIcon;
        this.llDrawerMenuCreateNewLead = llDrawerMenuCreateNewLead;
        this.llDrawerMenuHome = llDrawerMenuHome;
        this.tvNewLeadCustomerName = tvNewLeadCustomerName;
        this.tvNewLeadId = tvNewLeadId;
    }

}
