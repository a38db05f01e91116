/*
 * Binds a result screen in which a PL_BRE_DETAILS object fills the text views and a LeadStatus
 * picks the header colour, icon and visible sections. setStatus and setBreDetails store their
 * value, set dirty bit 4 or 2 and request a rebind. invalidateAll sets bit 8, and a change
 * reported by the included retry layout sets bit 1. executeBindings takes and clears these bits
 * under the lock, then recomputes only what they cover: mask 0xa for detail text and mask 0xc for
 * status visuals. The included layout is invalidated, queried and executed together with this
 * binding.
 */
package com.cyberix.gelsalesapp.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.LeadStatus;
import com.cyberix.gelsalesapp.ui.model.PL_BRE_DETAILS;
import com.cyberix.gelsalesapp.util.FormatUtils;

public class FragmentSecondBreBindingImpl extends FragmentSecondBreBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final FrameLayout flRoot;
    private final View llRedStatus;
    /**
     * Apart from the all-ones start value, only bits 1, 2, 4 and 8 are ever stored here. The
     * higher bits seen in executeBindings live only on its local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        // 26 slots, the same count handed to mapBindings. The include sits under the root at slot
        // 0 and its binding lands in slot 18. Slots 19 to 25 are views found by id rather than by
        // binding tag.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES.setIncludes(0, new String[]{"layout_lead_not_found"}, new int[]{18},
                new int[]{R.layout.layout_lead_not_found});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.llDeviationMessage, 19);
        VIEWS_WITH_IDS.put(R.id.tvDeviationMessage, 20);
        VIEWS_WITH_IDS.put(R.id.llRecheckEligibility, 21);
        VIEWS_WITH_IDS.put(R.id.imgCustomerNotInterested, 22);
        VIEWS_WITH_IDS.put(R.id.txtCustomerNotInterested, 23);
        VIEWS_WITH_IDS.put(R.id.btnProceed, 24);
        VIEWS_WITH_IDS.put(R.id.llCustomerNotInterested, 25);
    }

    public FragmentSecondBreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentSecondBreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the base class parameter order. A slot given to the wrong
        // parameter throws ClassCastException if the types differ, or silently binds the wrong
        // view if they match. localFieldCount 1 is the include, observed as local field 0.
        super(bindingComponent, root, 1,
                (Button) bindings[24],
                (ImageView) bindings[22],
                (ImageView) bindings[1],
                (LinearLayout) bindings[25],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[21],
                (RetryBaseBinding) bindings[18],
                (LinearLayout) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[20],
                (TextView) bindings[3],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[9],
                (TextView) bindings[23]
        );
        // Only views located by binding tag are cleared here; the slots found through
        // VIEWS_WITH_IDS are left as they are.
        this.imgStatus.setTag(null);
        this.llLoanDetails.setTag(null);
        this.llNonRedContent.setTag(null);
        this.llRiskDetails.setTag(null);
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llRedStatus = (View) bindings[16];
        this.llRedStatus.setTag(null);
        this.tvLoanAmount.setTag(null);
        this.tvTenure.setTag(null);
        this.tvStatusHeader.setTag(null);
        this.tvCibilScore.setTag(null);
        this.tvApprovedMessage.setTag(null);
        this.tvBreText.setTag(null);
        this.tvProgramType.setTag(null);
        this.tvProgramVariant.setTag(null);
        this.tvLeadId.setTag(null);
        this.tvRiskGrade.setTag(null);
        this.tvRiskStatus.setTag(null);
        this.tvScheme.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings sees bit 8 and fills every view and the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both 0xa and 0xc, so a full invalidation recomputes both the
            // detail text and the status visuals.
            mDirtyFlags = 8;
        }
        // A full refresh also resets the include so its own views are rebound in the same pass.
        layoutLeadNotFound.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When no bits of this binding are set, pending work inside the include still counts as
        // pending here.
        return layoutLeadNotFound.hasPendingBindings();
    }

    /**
     * Field id 0 is treated as a change to the include as a whole: it sets bit 1 and reports the
     * change as handled, and any other field id is ignored. Bit 1 lies outside both 0xa and 0xc,
     * so it leads only to executeBindingsOn for the include.
     */
    private boolean onChangeLeadNotFound(RetryBaseBinding retryBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same owner as this binding.
        layoutLeadNotFound.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setStatus(LeadStatus status) {
        this.status = status;
        synchronized (this) {
            // Bit 4 lies only in mask 0xc, so a status change recomputes visibility, icon and
            // header background but leaves the text views untouched.
            mDirtyFlags |= 4;
        }
        // This is the same id that setVariable routes to setStatus.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setBreDetails(PL_BRE_DETAILS breDetails) {
        this.breDetails = breDetails;
        synchronized (this) {
            // Bit 2 lies only in mask 0xa, so new details refill the text views without touching
            // the status visuals.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id. A value of the wrong type under a known id fails the
        // cast with ClassCastException.
        if (103 == variableId) {
            setStatus((LeadStatus) variable);
        }
        else if (184 == variableId) {
            setBreDetails((PL_BRE_DETAILS) variable);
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
                // Local field 0 is the include, the single observed field that the constructor
                // declared.
                return onChangeLeadNotFound((RetryBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setter that runs after this point sets its bit again for the next pass instead of into
        // this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String afProgramVariant = null;
        String afScheme = null;
        String afTenure = null;
        String afLpcibilScore = null;
        String afRiskGrade = null;
        String afProgramType = null;
        String afRiskStatus = null;
        String afLoanAmount = null;
        String afBreDecision = null;
        String afRiskStatusStr = null;
        String afLeadIdHash = null;
        boolean programVariantEmpty = false;
        boolean schemeEmpty = false;
        boolean tenureEmpty = false;
        boolean cibilScoreEmpty = false;
        boolean riskGradeEmpty = false;
        boolean loanAmountEmpty = false;
        boolean riskStatusEmpty = false;
        boolean programTypeEmpty = false;

        PL_BRE_DETAILS breDetailsJavaObj = breDetails;
        LeadStatus status = this.status;

        // Mask 0xa means bit 2 (details) or bit 8. With null details every getter is skipped and
        // all values stay null.
        if ((dirtyFlags & 0xaL) != 0) {
            String afLeadId = null;

            if (breDetailsJavaObj != null) {
                afProgramVariant = breDetailsJavaObj.getProgramVariant();
                afLeadId = breDetailsJavaObj.getLeadId();
                afScheme = breDetailsJavaObj.getScheme();
                afBreDecision = breDetailsJavaObj.getBreText();
                afTenure = breDetailsJavaObj.getAIP_Tenure();
                afLpcibilScore = breDetailsJavaObj.getL_RPCIBIL_Score();
                afRiskGrade = breDetailsJavaObj.getRiskGrade();
                afLoanAmount = breDetailsJavaObj.getLoanAmount();
                afRiskStatus = breDetailsJavaObj.getRiskStatus();
                afProgramType = breDetailsJavaObj.getProgramType();
            }

            // TextUtils.isEmpty is true for both null and zero length, so a null value and an
            // empty string both end up as "NA" below.
            programVariantEmpty = TextUtils.isEmpty(afProgramVariant);
            // For example, a lead id of L42 is shown as #L42.
            afLeadIdHash = "#" + afLeadId;
            schemeEmpty = TextUtils.isEmpty(afScheme);
            tenureEmpty = TextUtils.isEmpty(afTenure);
            cibilScoreEmpty = TextUtils.isEmpty(afLpcibilScore);
            riskGradeEmpty = TextUtils.isEmpty(afRiskGrade);
            loanAmountEmpty = TextUtils.isEmpty(afLoanAmount);
            afRiskStatusStr = "" + afRiskStatus;
            riskStatusEmpty = TextUtils.isEmpty(afRiskStatus);
            programTypeEmpty = TextUtils.isEmpty(afProgramType);

            // Each test below records the outcome of one emptiness check as one bit of a pair, on
            // the local copy only; mDirtyFlags is not touched.
            if ((dirtyFlags & 0xaL) != 0) {
                if (programVariantEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (schemeEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (tenureEmpty) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (cibilScoreEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (riskGradeEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // The loan amount pair is used later: 0x40000000 marks a non-empty amount and gates
            // the formatting step.
            if ((dirtyFlags & 0xaL) != 0) {
                if (loanAmountEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (riskStatusEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (programTypeEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        boolean isGreen = false;
        int notRedVisibility = 0;

        // Mask 0xc means bit 4 (status) or bit 8. A null status is neither GREEN nor RED, so it
        // leaves the non-red content visible.
        if ((dirtyFlags & 0xcL) != 0) {

            isGreen = status == LeadStatus.GREEN;

            boolean isRed = status == LeadStatus.RED;

            // 0x400000 marks a status other than GREEN and is tested again when isGreenOrPronto is
            // first computed.
            if ((dirtyFlags & 0xcL) != 0) {
                if (isGreen) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isRed) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }

            // status == RED ? GONE : VISIBLE
            notRedVisibility = isRed ? View.GONE : View.VISIBLE;
        }

        String programVariantText = null;
        String schemeText = null;
        String tenureText = null;
        String cibilScoreText = null;
        String riskGradeText = null;
        String riskStatusText = null;
        String programTypeText = null;

        if ((dirtyFlags & 0xaL) != 0) {
            programVariantText = programVariantEmpty ? "NA" : afProgramVariant;
            schemeText = schemeEmpty ? "NA" : afScheme;
            tenureText = tenureEmpty ? "NA" : afTenure;
            cibilScoreText = cibilScoreEmpty ? "NA" : afLpcibilScore;
            riskGradeText = riskGradeEmpty ? "NA" : afRiskGrade;
            riskStatusText = riskStatusEmpty ? "NA" : afRiskStatus;
            programTypeText = programTypeEmpty ? "NA" : afProgramType;
        }

        String loanAmountText = null;

        // Bit 0x40000000 is set only when the loan amount is non-empty, so formatDecimal never gets
        // an empty or null value from here. The rupee symbol string is put in front of its result.
        if ((dirtyFlags & 0x40000000L) != 0) {
            String formattedAmount = FormatUtils.getInstance().formatDecimal(afLoanAmount);
            loanAmountText = this.tvLoanAmount.getResources().getString(R.string.rupees_symbol) + formattedAmount;
        }

        // This starts true only for PRONTO, since PRONTO always sets the not-green bit above; the
        // block below then also accepts GREEN. For example, PRONTO and GREEN make
        // approvedVisibility VISIBLE, while AMBER, RED and null leave it GONE.
        boolean isGreenOrPronto = (dirtyFlags & 0x400000L) != 0 && status == LeadStatus.PRONTO;
        int approvedVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            if (isGreen) {
                isGreenOrPronto = true;
            }

            // The else side sets 0x1000, 0x10000 and 0x40000, which are the bits the amber-or-red
            // drawable block tests. GREEN or PRONTO sets none of them, so that block is skipped.
            if (isGreenOrPronto) {
                dirtyFlags |= 0x2000L | 0x20000L | 0x80000L | 0x2000000L;
            } else {
                dirtyFlags |= 0x1000L | 0x10000L | 0x40000L | 0x1000000L;
            }

            // status == GREEN || status == PRONTO ? VISIBLE : GONE
            approvedVisibility = isGreenOrPronto ? View.VISIBLE : View.GONE;
        } else {
            // When there is no status change this is forced to false; the status visuals are not
            // reapplied in that pass.
            isGreenOrPronto = false;
        }

        // The formatted amount is replaced only when the amount is empty, which turns null or
        // empty into "NA". Outside mask 0xa the text is nulled but is not applied either.
        if ((dirtyFlags & 0xaL) != 0) {
            if (loanAmountEmpty) {
                loanAmountText = "NA";
            }
        } else {
            loanAmountText = null;
        }

        boolean isAmber = false;
        Drawable statusBackground = null;
        Drawable statusIcon = null;

        // Reached only for a status other than GREEN or PRONTO. A null status matches nothing, so
        // it lands on the red header and the sorry icon.
        if ((dirtyFlags & 0x51000L) != 0) {

            isAmber = status == LeadStatus.AMBER;

            if ((dirtyFlags & 0x10000L) != 0) {
                if (isAmber) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (isAmber) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }

            if ((dirtyFlags & 0x10000L) != 0) {
                // status == AMBER ? @drawable/bg_bre2_amber_top_rounded_corners : @drawable/bg_bre2_red_top_rounded_corners
                statusBackground = isAmber
                        ? getDrawableFromResource(this.tvStatusHeader, R.drawable.bg_bre2_amber_top_rounded_corners)
                        : getDrawableFromResource(this.tvStatusHeader, R.drawable.bg_bre2_red_top_rounded_corners);
            }

            if ((dirtyFlags & 0x40000L) != 0) {
                // status == AMBER ? @drawable/ic_amber : @drawable/ic_sorry_icon
                statusIcon = isAmber
                        ? getDrawableFromResource(this.imgStatus, R.drawable.ic_amber)
                        : getDrawableFromResource(this.imgStatus, R.drawable.ic_sorry_icon);
            }
        }

        int eligibleVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // notRejected starts from isAmber, which stays false when the amber block was skipped.
            // GREEN or PRONTO then replaces both drawables with the green header and the thumbs-up
            // icon. Worked cases: GREEN and PRONTO show both detail sections, AMBER shows them
            // with its own drawables, and RED or null hides them.
            boolean notRejected = isAmber;

            if (isGreenOrPronto) {
                notRejected = true;
                statusBackground = getDrawableFromResource(this.tvStatusHeader, R.drawable.bg_bre2_green_top_rounded_corners);
                statusIcon = getDrawableFromResource(this.imgStatus, R.drawable.ic_thumbs_up);
            }

            if ((dirtyFlags & 0xcL) != 0) {
                if (notRejected) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }

            // status is GREEN, PRONTO or AMBER ? VISIBLE : GONE
            eligibleVisibility = notRejected ? View.VISIBLE : View.GONE;
        } else {
            // Outside mask 0xc the drawables are cleared, and the block that would apply them does
            // not run.
            statusIcon = null;
            statusBackground = null;
        }

        // All status visuals are applied together, so a pass that only changes details never
        // alters the icon, background or any visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgStatus, statusIcon);
            this.llLoanDetails.setVisibility(eligibleVisibility);
            this.llNonRedContent.setVisibility(notRedVisibility);
            this.llRiskDetails.setVisibility(eligibleVisibility);
            this.llRedStatus.setVisibility(notRedVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatusHeader, statusBackground);
            this.tvApprovedMessage.setVisibility(approvedVisibility);
        }

        // tvStatusHeader takes its text from the details here but its background from the status,
        // so the two can change in separate passes.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanAmount, loanAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTenure, tenureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusHeader, afRiskStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCibilScore, cibilScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreText, afBreDecision);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramType, programTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgramVariant, programVariantText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeadId, afLeadIdHash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiskGrade, riskGradeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiskStatus, riskStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheme, schemeText);
        }
        // Runs the include's pending bindings even when this pass had nothing of its own to apply.
        executeBindingsOn(layoutLeadNotFound);
    }
}
