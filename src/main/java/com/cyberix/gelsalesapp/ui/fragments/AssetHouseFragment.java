/*
 * Builds one list of selectable assets from two local master tables, each tagged with its
 * financial category. The user's ticks are kept in the AssetDetailsModel that is also set on the
 * ApplicationModel. AssetListViewModel receives this fragment as its selection listener, so every
 * tick or untick reaches onAssetSelected, which edits the matching category list in place. Next
 * posts the details with the applicant's basic-info id and, on success, asks the host to open
 * BRE1. Previous returns to employment info without saving.
 */
package com.cyberix.gelsalesapp.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.cyberix.corelibrarypl.source.utils.JsonUtils;
import com.cyberix.gelsalesapp.R;
import com.cyberix.gelsalesapp.constants.ApiAction;
import com.cyberix.gelsalesapp.constants.FinancialCategory;
import com.cyberix.gelsalesapp.constants.OperationType;
import com.cyberix.gelsalesapp.constants.ScreenAction;
import com.cyberix.gelsalesapp.database.MasterData;
import com.cyberix.gelsalesapp.database.Repository;
import com.cyberix.gelsalesapp.databinding.RecyclerScrollBinding;
import com.cyberix.gelsalesapp.network.ApiClient;
import com.cyberix.gelsalesapp.ui.base.BaseFragment;
import com.cyberix.gelsalesapp.ui.callbacks.ApiCallback;
import com.cyberix.gelsalesapp.ui.callbacks.AssetSelectionListener;
import com.cyberix.gelsalesapp.ui.callbacks.FormCallbacks;
import com.cyberix.gelsalesapp.ui.callbacks.ViewModelHelper;
import com.cyberix.gelsalesapp.ui.model.ApplicationModel;
import com.cyberix.gelsalesapp.ui.model.Asset;
import com.cyberix.gelsalesapp.ui.model.AssetDetailsModel;
import com.cyberix.gelsalesapp.ui.model.BasicInfoModel;
import com.cyberix.gelsalesapp.ui.model.SpinnerModel;
import com.cyberix.gelsalesapp.ui.model.StandardResponse;
import com.cyberix.gelsalesapp.util.SessionStore;
import com.cyberix.gelsalesapp.viewmodel.ApplicationViewModel;
import com.cyberix.gelsalesapp.viewmodel.AssetDetailsViewModel;
import com.cyberix.gelsalesapp.viewmodel.AssetListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Wizard step ASSET_HOUSE: the applicant ticks the assets owned, from the financial and
 * non-financial asset masters. Saving sends assetDetails and goes on to the first BRE.
 */
public final class AssetHouseFragment extends BaseFragment implements AssetSelectionListener, View.OnClickListener {

    /**
     * The screen name sent to ApiClient with the save call.
     */
    private static final String SCREEN = ScreenAction.ASSET_HOUSE.getActionName();

    private RecyclerScrollBinding binding;
    private FormCallbacks host;
    private AssetDetailsViewModel assetDetailsViewModel;
    /**
     * The application model; save reads the applicant's basic info from it to get the id.
     */
    private ApplicationModel application;

    public static AssetHouseFragment newInstance() {
        return new AssetHouseFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof FormCallbacks)) {
            throw new RuntimeException(context.toString() + getString(R.string.must_implement_new_lead_toolbar_interface));
        }
        host = (FormCallbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_asset_house, container, false);
        assetDetailsViewModel = ViewModelHelper.INSTANCE.getViewModel(requireActivity(), AssetDetailsViewModel.class);
        application = ViewModelHelper.INSTANCE.getViewModel(requireActivity(), ApplicationViewModel.class).getApplicationModel();
        // Sets the details model on the application model each time the view is created, so the
        // application model refers to the one ticks are written to.
        application.setAssetInfo(assetDetailsViewModel.getAssetDetailsMode());

        // Both master lists are read directly in onCreateView through a Repository built on the
        // application.
        Repository repository = new Repository(requireActivity().getApplication());
        List<Asset> assets = new ArrayList<>();
        // Financial assets are listed first, then non-financial ones, each keeping its master
        // order.
        addAssets(assets, FinancialCategory.FINANCIAL, repository.getMasterList("financialAssets"));
        addAssets(assets, FinancialCategory.NON_FINANCIAL, repository.getMasterList("nonFinancialAssets"));
        AssetListViewModel listModel = new AssetListViewModel(this);
        listModel.setAssetList(assets);
        binding.setListModel(listModel);
        binding.setItemModel(assetDetailsViewModel);
        // The list starts without the loading state; save turns it on until the server replies.
        binding.setIsLoading(false);
        binding.toolbar.btnNext.setOnClickListener(this);
        binding.toolbar.btnPrevious.setOnClickListener(this);
        host.onTabSelected(ScreenAction.ASSET_HOUSE.getScreenIndex());
        return binding.getRoot();
    }

    /**
     * Each master row becomes a SpinnerModel with id, code, and value as name, wrapped in an Asset
     * with the category's value.
     */
    private static void addAssets(List<Asset> assets, FinancialCategory category, List<MasterData> masters) {
        for (MasterData master : masters) {
            SpinnerModel model = new SpinnerModel();
            model.setId(master.getId());
            model.setCode(master.getCode());
            model.setName(master.getValue());
            assets.add(new Asset(category.getValue(), model));
        }
    }

    /**
     * A tick adds the asset to its category's list in the asset details, an untick removes it.
     */
    @Override
    public void onAssetSelected(Asset asset, boolean isAssetSelected) {
        AssetDetailsModel details = assetDetailsViewModel.getAssetDetailsMode();
        // The category is compared by value. Anything that does not equal FINANCIAL's value goes
        // to the non-financial list.
        List<SpinnerModel> list = FinancialCategory.FINANCIAL.getValue().equals(asset.getCategory())
                ? details.getFinancialAssets() : details.getNonFinancialAssets();
        // Every entry with the same code is removed, walking backwards so a removal does not shift
        // entries not yet visited; a tick then adds one back. For example, unticking A in [A, B,
        // A] leaves [B], and ticking B in [B] still leaves [B]. After the call the list holds at
        // most one entry for that code.
        for (int index = list.size() - 1; index >= 0; index--) {
            if (Objects.equals(list.get(index).getCode(), asset.getAsset().getCode())) {
                list.remove(index);
            }
        }
        if (isAssetSelected) {
            list.add(asset.getAsset());
        }
    }

    private void save() {
        AssetDetailsModel details = assetDetailsViewModel.getAssetDetailsMode();
        BasicInfoModel basicInfo = application.getApplicantModel().getApplicantBasicInfoModel();
        // The id is the applicant basic-info id, or null when no basic info has been set yet.
        details.setId(basicInfo == null ? null : basicInfo.getId());
        details.setUserName(SessionStore.getString("pl_user_id"));
        binding.setIsLoading(true);
        ApiClient.Companion.getInstance().callApi(getActivity(), JsonUtils.toJson(details), ApiAction.ASSET_DETAILS.getActionName(),
                OperationType.CUSTOMER_JOURNEY.getOperationName(), SCREEN, true, new ApiCallback() {
                    @Override
                    public void onAPISuccess(StandardResponse standardResponse) {
                        // The loading state is cleared on both outcomes. The host is checked
                        // because the reply may arrive after onDetach has cleared it.
                        binding.setIsLoading(false);
                        if (host != null) {
                            host.onPageSelected(ScreenAction.BRE1.getScreenIndex());
                        }
                    }

                    @Override
                    public void onAPIFailure(String response, int responseCode) {
                        binding.setIsLoading(false);
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view == binding.toolbar.btnNext) {
            save();
        } else if (view == binding.toolbar.btnPrevious && host != null) {
            // Going back sends nothing; the ticks stay in the view model.
            host.onPageSelected(ScreenAction.EMPLOYMENT_INFO.getScreenIndex());
        }
    }
}
