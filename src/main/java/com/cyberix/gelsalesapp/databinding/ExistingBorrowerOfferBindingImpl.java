/*
 * Binds an existing borrower's offer details, offer type and loan account details onto a scrolling
 * screen with an offer card and a LAN card, and forwards binding work to an included customer-info
 * layout. Each of the three setters stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later snapshots those bits and refreshes only the sections whose bit, or
 * the invalidate-all bit, is set. In the offer and loan sections, an empty value hides its row and
 * shows a dash in its text field. The offer type chooses the title and which card is visible.
 * Every read and write of mDirtyFlags is guarded by synchronized(this).
 */
package com.cyberix.gelsalesapp.databinding;

import android.text.TextUtils;
import android.view.View;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.OfferType;
import com.cyberix.gelsalesapp.ui.adapter.ViewHelper;
import com.cyberix.gelsalesapp.ui.model.eb.ExistingBorrowerOfferDetails;
import com.cyberix.gelsalesapp.ui.model.eb.LANDetails;

public class ExistingBorrowerOfferBindingImpl extends ExistingBorrowerOfferBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 45 slots, indices 0 to 44, which is the same count the public constructor
        // passes to mapBindings. The include entry says the view in slot 1 (mboundView1) contains
        // the customer-info layout, whose binding lands in slot 42.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, new String[] {"layout_existing_borrower_customer_info"}, new int[] {42}, new int[] {com.cyberix.gelsalesapp.R.layout.layout_existing_borrower_customer_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions take the last two slots, 43 and 44. The
        // private constructor hands these to the superclass as the card and the button.
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.cvOfferAvailable, 43);
        sViewsWithIds.put(com.cyberix.gelsalesapp.R.id.btnProceed, 44);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Rows are paired by slot: each LinearLayout at an even index from 6 to 24 and from 28 to 40
     * has its visibility set from whether the value in the next slot's TextView is empty. For
     * example, row 10 follows the offer code shown in 11. Slot 3 is the offer card, 26 the LAN
     * card, 2 the title and 5 the offer name; 1, 4 and 27 are mapped here but never written by
     * executeBindings.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.TextView mboundView23;
    private final android.widget.LinearLayout mboundView24;
    private final android.widget.TextView mboundView25;
    private final androidx.cardview.widget.CardView mboundView26;
    private final android.widget.LinearLayout mboundView27;
    private final android.widget.LinearLayout mboundView28;
    private final android.widget.TextView mboundView29;
    private final androidx.cardview.widget.CardView mboundView3;
    private final android.widget.LinearLayout mboundView30;
    private final android.widget.TextView mboundView31;
    private final android.widget.LinearLayout mboundView32;
    private final android.widget.TextView mboundView33;
    private final android.widget.LinearLayout mboundView34;
    private final android.widget.TextView mboundView35;
    private final android.widget.LinearLayout mboundView36;
    private final android.widget.TextView mboundView37;
    private final android.widget.LinearLayout mboundView38;
    private final android.widget.TextView mboundView39;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView40;
    private final android.widget.TextView mboundView41;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Bit 0x1 means the included layout changed, 0x2 offerDetails, 0x4 customerDetails, 0x8
     * lanDetails and 0x10 everything. Higher bits only appear on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ExistingBorrowerOfferBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 45-element array by slot, and the
        // private constructor casts each slot into its field. If a slot held a view of a different
        // class than its cast, construction would fail with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ExistingBorrowerOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats local field 0 as the
        // included customer-info binding passed here from slot 42.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (com.cyberix.gelsalesapp.databinding.ExistingBorrowerBaseBinding) bindings[42]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker used to locate this view during mapping. Slots 0 to
        // 41 are all handled the same way below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.cardview.widget.CardView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties the root view back to this binding. invalidateAll then queues the first
        // full bind. With all three values still null, that bind hides every offer and loan row,
        // keeps both cards visible and shows the offer_details title.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone matches all three section masks
                // (0x12, 0x14, 0x18), so any other pending bits would add nothing to the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own dirty state, so it is invalidated separately before
        // the rebind is scheduled.
        customerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including 0x1 from the included layout. If none
            // are set, the answer falls to the included binding's own pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOfferDetails(@androidx.annotation.Nullable ExistingBorrowerOfferDetails offerDetails) {
        // The field is written before the bit is set and the rebind requested, so the following
        // pass reads the new object. Null is accepted; it makes every offer value empty, so each
        // emptiness-driven offer row is hidden.
        this.offerDetails = offerDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 169 is the same id that setVariable routes to this setter; 178 and 179 below pair with
        // the other two setters the same way.
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setCustomerDetails(@androidx.annotation.Nullable OfferType customerDetails) {
        // Despite its name this value is an OfferType. Bit 0x4 selects only the 0x14 section,
        // which sets the title and the visibility of the two cards.
        this.customerDetails = customerDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setLanDetails(@androidx.annotation.Nullable LANDetails lanDetails) {
        // Bit 0x8 selects only the 0x18 section, so a new LAN object refreshes the loan rows
        // without touching the offer rows or the cards.
        this.lanDetails = lanDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included customer-info binding gets the same lifecycle owner as this binding.
        customerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false and changes no state. A known id given a value of the wrong
        // class throws ClassCastException from the cast.
        boolean variableSet = true;
        if (169 == variableId) {
            setOfferDetails((ExistingBorrowerOfferDetails) variable);
        }
        else if (178 == variableId) {
            setCustomerDetails((OfferType) variable);
        }
        else if (179 == variableId) {
            setLanDetails((LANDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is observed here, and this branch treats it as the
                // customer-info binding; any other id reports no change.
                return onChangeCustomerInfo(((com.cyberix.gelsalesapp.databinding.ExistingBorrowerBaseBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCustomerInfo(com.cyberix.gelsalesapp.databinding.ExistingBorrowerBaseBinding CustomerInfo, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // No section mask in executeBindings includes 0x1. Its only effects are to
                    // make hasPendingBindings true and to let a pass run through to
                    // executeBindingsOn(customerInfo).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // marks a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on local copies of the three fields, so every read during it sees the
        // same objects even if a setter replaces a field midway.
        ExistingBorrowerOfferDetails offerDetails = this.offerDetails;
        OfferType customerDetails = this.customerDetails;
        LANDetails lanDetails = this.lanDetails;
        String roi = null;
        String offerCode = null;
        String firstOfferTenure = null;
        String offerName = null;
        String productName = null;
        String campaignName = null;
        String status = null;
        String validTo = null;
        String firstOfferEMI = null;
        String validFrom = null;
        String maxEligibleAmt = null;
        boolean roiIsEmpty = false;
        boolean offerCodeIsEmpty = false;
        boolean firstOfferTenureIsEmpty = false;
        boolean productNameIsEmpty = false;
        boolean campaignNameIsEmpty = false;
        boolean statusIsEmpty = false;
        boolean validToIsEmpty = false;
        boolean firstOfferEMIIsEmpty = false;
        boolean validFromIsEmpty = false;
        boolean maxEligibleAmtIsEmpty = false;
        int roiVisibility = 0;
        int offerCodeVisibility = 0;
        int firstOfferTenureVisibility = 0;
        int productNameVisibility = 0;
        int campaignNameVisibility = 0;
        int statusVisibility = 0;
        int validToVisibility = 0;
        int firstOfferEMIVisibility = 0;
        int validFromVisibility = 0;
        int maxEligibleAmtVisibility = 0;
        boolean customerDetailsOfferPlTopUp = false;
        boolean customerDetailsNoOffer = false;
        boolean customerDetailsOfferPlXCell = false;
        boolean topUpOrCrossSell = false;
        int offerCardVisibility = 0;
        int lanCardVisibility = 0;
        String titleText = null;
        String loanStatus = null;
        String loanEndDate = null;
        String loanAmount = null;
        String tenure = null;
        String loanEmi = null;
        String lanId = null;
        String loanDisburseDate = null;
        boolean loanStatusIsEmpty = false;
        boolean loanEndDateIsEmpty = false;
        boolean loanAmountIsEmpty = false;
        boolean tenureIsEmpty = false;
        boolean loanEmiIsEmpty = false;
        boolean lanIdIsEmpty = false;
        boolean loanDisburseDateIsEmpty = false;
        int loanStatusVisibility = 0;
        int loanEndDateVisibility = 0;
        int loanAmountVisibility = 0;
        int tenureVisibility = 0;
        int loanEmiVisibility = 0;
        int lanIdVisibility = 0;
        int loanDisburseDateVisibility = 0;
        String offerCodeText = null;
        String productNameText = null;
        String campaignNameText = null;
        String statusText = null;
        String firstOfferTenureMonths = null;
        String firstOfferTenureText = null;
        String roiPercent = null;
        String roiText = null;
        String tenureMonths = null;
        String tenureText = null;
        String lanIdText = null;

        // 0x12 matches either a new offerDetails (0x2) or invalidate-all (0x10). For example,
        // after only setOfferDetails the flags are 0x2: this section runs, but the 0x14 and 0x18
        // sections are skipped because 0x2 & 0x14 and 0x2 & 0x18 are both 0.
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null offerDetails, every local string stays null, so every emptiness test
            // below is true.
            if(offerDetails != null) {
                roi = offerDetails.getRoi();
                offerCode = offerDetails.getOfferCode();
                firstOfferTenure = offerDetails.getFirstOfferTenure();
                offerName = offerDetails.getOfferName();
                productName = offerDetails.getProductName();
                campaignName = offerDetails.getCampaignName();
                status = offerDetails.getStatus();
                validTo = offerDetails.getValidTo();
                firstOfferEMI = offerDetails.getFirstOfferEMI();
                validFrom = offerDetails.getValidFrom();
                maxEligibleAmt = offerDetails.getMaxEligibleAmt();
            }

            // TextUtils.isEmpty is true for both null and "", so a missing value and an empty
            // value hide their rows in the same way.
            roiIsEmpty = TextUtils.isEmpty(roi);
            offerCodeIsEmpty = TextUtils.isEmpty(offerCode);
            firstOfferTenureIsEmpty = TextUtils.isEmpty(firstOfferTenure);
            productNameIsEmpty = TextUtils.isEmpty(productName);
            campaignNameIsEmpty = TextUtils.isEmpty(campaignName);
            statusIsEmpty = TextUtils.isEmpty(status);
            validToIsEmpty = TextUtils.isEmpty(validTo);
            firstOfferEMIIsEmpty = TextUtils.isEmpty(firstOfferEMI);
            validFromIsEmpty = TextUtils.isEmpty(validFrom);
            maxEligibleAmtIsEmpty = TextUtils.isEmpty(maxEligibleAmt);
            // Each branch records on the local flags which side of a later ternary applies. Some
            // of these bits gate work further down: 0x80 (roi present) allows roiPercent to be
            // built, and 0x20 (first-offer tenure present) allows firstOfferTenureMonths. The
            // other marks are not read again in this pass.
            if((dirtyFlags & 0x12L) != 0) {
                if(roiIsEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(offerCodeIsEmpty) {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(firstOfferTenureIsEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000000000000000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800000000000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(productNameIsEmpty) {
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(campaignNameIsEmpty) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(statusIsEmpty) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(validToIsEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(firstOfferEMIIsEmpty) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(validFromIsEmpty) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(maxEligibleAmtIsEmpty) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // An empty value gives GONE, which removes the row from layout rather than leaving a
            // blank gap.
            offerCodeVisibility = offerCodeIsEmpty ? View.GONE : View.VISIBLE;
            firstOfferTenureVisibility = firstOfferTenureIsEmpty ? View.GONE : View.VISIBLE;
            productNameVisibility = productNameIsEmpty ? View.GONE : View.VISIBLE;
            campaignNameVisibility = campaignNameIsEmpty ? View.GONE : View.VISIBLE;
            statusVisibility = statusIsEmpty ? View.GONE : View.VISIBLE;
            roiVisibility = roiIsEmpty ? View.GONE : View.VISIBLE;
            validToVisibility = validToIsEmpty ? View.GONE : View.VISIBLE;
            firstOfferEMIVisibility = firstOfferEMIIsEmpty ? View.GONE : View.VISIBLE;
            validFromVisibility = validFromIsEmpty ? View.GONE : View.VISIBLE;
            maxEligibleAmtVisibility = maxEligibleAmtIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Enum constants are compared by reference. A null customerDetails matches neither
            // constant, which leaves the offer card visible and shows the offer_details title.
            customerDetailsOfferPlTopUp = customerDetails == OfferType.OFFER_PL_TOP_UP;
            customerDetailsNoOffer = customerDetails == OfferType.NO_OFFER;
            if((dirtyFlags & 0x14L) != 0) {
                if(customerDetailsOfferPlTopUp) {
                    dirtyFlags |= 0x4000000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(customerDetailsNoOffer) {
                    // 0x1000000 and 0x800000 are not read later in this pass; only
                    // customerDetailsNoOffer itself drives the card visibility and the title.
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            // NO_OFFER hides the offer card and switches the title to lan_details. Every other
            // value, including null, shows the card with the offer_details title.
            offerCardVisibility = customerDetailsNoOffer ? View.GONE : View.VISIBLE;
            titleText = customerDetailsNoOffer ? mboundView2.getResources().getString(R.string.lan_details)
                    : mboundView2.getResources().getString(R.string.offer_details);
        }
        // 0x18 matches either a new lanDetails (0x8) or invalidate-all (0x10). A null lanDetails
        // leaves all seven strings null, so every loan row is hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            if(lanDetails != null) {
                loanStatus = lanDetails.getLoanStatus();
                loanEndDate = lanDetails.getLoanEndDate();
                loanAmount = lanDetails.getLoanAmount();
                tenure = lanDetails.getTenure();
                loanEmi = lanDetails.getLoanEmi();
                lanId = lanDetails.getLanId();
                loanDisburseDate = lanDetails.getLoanDisburseDate();
            }

            loanStatusIsEmpty = TextUtils.isEmpty(loanStatus);
            loanEndDateIsEmpty = TextUtils.isEmpty(loanEndDate);
            loanAmountIsEmpty = TextUtils.isEmpty(loanAmount);
            tenureIsEmpty = TextUtils.isEmpty(tenure);
            loanEmiIsEmpty = TextUtils.isEmpty(loanEmi);
            lanIdIsEmpty = TextUtils.isEmpty(lanId);
            loanDisburseDateIsEmpty = TextUtils.isEmpty(loanDisburseDate);
            if((dirtyFlags & 0x18L) != 0) {
                if(loanStatusIsEmpty) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(loanEndDateIsEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(loanAmountIsEmpty) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(tenureIsEmpty) {
                    // Bit 0x8000000000 is set only when tenure is present, and it alone allows
                    // tenureMonths to be built further down.
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(loanEmiIsEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(lanIdIsEmpty) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(loanDisburseDateIsEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            lanIdVisibility = lanIdIsEmpty ? View.GONE : View.VISIBLE;
            loanStatusVisibility = loanStatusIsEmpty ? View.GONE : View.VISIBLE;
            loanEndDateVisibility = loanEndDateIsEmpty ? View.GONE : View.VISIBLE;
            loanAmountVisibility = loanAmountIsEmpty ? View.GONE : View.VISIBLE;
            tenureVisibility = tenureIsEmpty ? View.GONE : View.VISIBLE;
            loanEmiVisibility = loanEmiIsEmpty ? View.GONE : View.VISIBLE;
            loanDisburseDateVisibility = loanDisburseDateIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // An empty value shows "-" here, even though the row holding it has just been set to
            // GONE.
            offerCodeText = offerCodeIsEmpty ? "-" : offerCode;
            productNameText = productNameIsEmpty ? "-" : productName;
            campaignNameText = campaignNameIsEmpty ? "-" : campaignName;
            statusText = statusIsEmpty ? "-" : status;
        }
        // Runs only when tenure is present, so the concatenation never yields the text "null". For
        // example, a tenure of "24" becomes "24" followed by the month_with_space string.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            tenureMonths = tenure + mboundView35.getResources().getString(R.string.month_with_space);
        }
        // Bit 0x2000000000000000 is set only when the type is not OFFER_PL_TOP_UP, so the
        // cross-sell check runs only when the top-up check has already failed; otherwise this
        // stays false.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
            customerDetailsOfferPlXCell = customerDetails == OfferType.OFFER_PL_X_CELL;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            lanIdText = lanIdIsEmpty ? "-" : lanId;
        }
        // Gated by 0x20, which is set only when the first-offer tenure is present. The resource
        // string is appended to the raw value, so "12" becomes "12" followed by month_with_space.
        if ((dirtyFlags & 0x20L) != 0) {
            firstOfferTenureMonths = firstOfferTenure + mboundView21.getResources().getString(R.string.month_with_space);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Gated by 0x80, which is set only when roi is present. For example, "10.5" becomes
            // "10.5" followed by the percent_symbol string. If roi is empty, roiPercent stays null
            // and roiText below falls back to "-".
            roiPercent = roi + mboundView23.getResources().getString(R.string.percent_symbol);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // This must come after the suffix steps above, because it picks between "-" and the
            // suffixed strings they build.
            firstOfferTenureText = firstOfferTenureIsEmpty ? "-" : firstOfferTenureMonths;
            roiText = roiIsEmpty ? "-" : roiPercent;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            tenureText = tenureIsEmpty ? "-" : tenureMonths;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // the LAN card is hidden for top-up and cross-sell offers
            topUpOrCrossSell = customerDetailsOfferPlTopUp ? true : customerDetailsOfferPlXCell;
            if((dirtyFlags & 0x14L) != 0) {
                if(topUpOrCrossSell) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Tracing OFFER_PL_X_CELL: it is not top-up, so the cross-sell test runs and is true.
            // That hides the LAN card, while the offer card stays visible because the type is not
            // NO_OFFER.
            lanCardVisibility = topUpOrCrossSell ? View.GONE : View.VISIBLE;
        }

        // The offer widgets are written only when offer data or invalidate-all is pending, so
        // setting only the LAN object leaves these views untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView10.setVisibility(offerCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, offerCodeText);
            this.mboundView12.setVisibility(statusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, statusText);
            this.mboundView14.setVisibility(productNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, productNameText);
            this.mboundView16.setVisibility(campaignNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, campaignNameText);
            this.mboundView18.setVisibility(maxEligibleAmtVisibility);
            // The amount fields pass their raw, possibly null, values to ViewHelper instead of the
            // dash-substituted text used for plain text rows.
            ViewHelper.setAmountText(this.mboundView19, maxEligibleAmt);
            this.mboundView20.setVisibility(firstOfferTenureVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, firstOfferTenureText);
            this.mboundView22.setVisibility(roiVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, roiText);
            this.mboundView24.setVisibility(firstOfferEMIVisibility);
            ViewHelper.setAmountText(this.mboundView25, firstOfferEMI);
            // The offer name has no emptiness test and no row, so a null or empty name is written
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, offerName);
            this.mboundView6.setVisibility(validFromVisibility);
            // The validity dates go through ViewHelper.setTextOrNa with their raw values, while
            // their rows are still hidden whenever the date is empty.
            ViewHelper.setTextOrNa(this.mboundView7, validFrom);
            this.mboundView8.setVisibility(validToVisibility);
            ViewHelper.setTextOrNa(this.mboundView9, validTo);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The title and both card visibilities depend only on the offer type, so they share
            // the 0x14 gate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleText);
            this.mboundView26.setVisibility(lanCardVisibility);
            this.mboundView3.setVisibility(offerCardVisibility);
        }
        // The loan status goes through ViewHelper.setStatusText rather than plain text, unlike the
        // other LAN text rows.
        if ((dirtyFlags & 0x18L) != 0) {
            // This block writes the seven loan rows in the same pattern: the row's visibility,
            // then its value as text or through a ViewHelper call.
            this.mboundView28.setVisibility(lanIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, lanIdText);
            this.mboundView30.setVisibility(loanAmountVisibility);
            ViewHelper.setAmountText(this.mboundView31, loanAmount);
            this.mboundView32.setVisibility(loanEmiVisibility);
            ViewHelper.setAmountText(this.mboundView33, loanEmi);
            this.mboundView34.setVisibility(tenureVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, tenureText);
            this.mboundView36.setVisibility(loanDisburseDateVisibility);
            ViewHelper.setTextOrNa(this.mboundView37, loanDisburseDate);
            this.mboundView38.setVisibility(loanEndDateVisibility);
            ViewHelper.setTextOrNa(this.mboundView39, loanEndDate);
            this.mboundView40.setVisibility(loanStatusVisibility);
            ViewHelper.setStatusText(this.mboundView41, loanStatus);
        }
        // The included customer-info binding gets its chance to bind at the end of every pass,
        // whichever sections above ran.
        executeBindingsOn(customerInfo);
    }
}
