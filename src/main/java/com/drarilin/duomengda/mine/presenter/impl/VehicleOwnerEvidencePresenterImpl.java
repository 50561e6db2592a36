/*
 * Sends owner evidence requests to a VehicleOwnerEvidenceInteratorImpl and routes the replies to a
 * VehicleOwnerEvidenceView. Each request passes this presenter as the listener. The four callbacks
 * hide the progress bar and pass on either a message string or the evidence list. The view field
 * is the shared state: once onDestroy clears it, requests still go out but replies are dropped.
 */
package com.drarilin.duomengda.mine.presenter.impl;

import com.drarilin.duomengda.mine.bean.VehicleOwnerEvidence;
import com.drarilin.duomengda.mine.interator.IVehicleOwnerEvidenceInterator;
import com.drarilin.duomengda.mine.presenter.VehicleOwnerEvidencePresenter;
import com.drarilin.duomengda.mine.service.VehicleOwnerEvidenceInteratorImpl;
import com.drarilin.duomengda.mine.view.VehicleOwnerEvidenceView;

import java.util.List;

/**
 * Presenter for owner evidence. add sends an owner id with an image path, and findByVehicleOwnerId
 * requests the evidence list for an owner. Both requests use the same progress bar.
 */
public class VehicleOwnerEvidencePresenterImpl implements VehicleOwnerEvidencePresenter,
        IVehicleOwnerEvidenceInterator.OnAddVehicleOwnerEvidenceListener, IVehicleOwnerEvidenceInterator.OnRequestVehicleOwnerEvidenceListener {

    private VehicleOwnerEvidenceView vehicleOwnerEvidenceView;
    /**
     * Created in the constructor and final, so the add and find calls share one interactor
     * instance.
     */
    private final IVehicleOwnerEvidenceInterator iVehicleOwnerEvidenceInterator;

    public VehicleOwnerEvidencePresenterImpl(VehicleOwnerEvidenceView vehicleOwnerEvidenceView) {
        this.vehicleOwnerEvidenceView = vehicleOwnerEvidenceView;
        iVehicleOwnerEvidenceInterator = new VehicleOwnerEvidenceInteratorImpl();
    }

    @Override
    public void add(String vehicleOwnerId, String imagePath) {
        if (vehicleOwnerEvidenceView != null) {
            vehicleOwnerEvidenceView.showProgressBar();
        }
        // Both strings go to the interactor unchanged; this method does no null or empty check.
        iVehicleOwnerEvidenceInterator.add(vehicleOwnerId, imagePath, this);
    }

    @Override
    public void onAddVehicleOwnerEvidenceSuccess(String s) {
        if (vehicleOwnerEvidenceView != null) {
            vehicleOwnerEvidenceView.hideProgressBar();
            // This presenter does not request the evidence list again after a successful add; only
            // the message is forwarded.
            vehicleOwnerEvidenceView.setAddVehicleOwnerEvidenceSuccess(s);
        }
    }

    @Override
    public void onAddVehicleOwnerEvidenceFailed(String s) {
        if (vehicleOwnerEvidenceView != null) {
            vehicleOwnerEvidenceView.hideProgressBar();
            vehicleOwnerEvidenceView.setAddVehicleOwnerEvidenceFailed(s);
        }
    }

    @Override
    public void findByVehicleOwnerId(String vehicleOwnerId) {
        if (vehicleOwnerEvidenceView != null) {
            vehicleOwnerEvidenceView.showProgressBar();
        }
        iVehicleOwnerEvidenceInterator.findByVehicleOwnerId(vehicleOwnerId, this);
    }

    @Override
    public void onRequestVehicleOwnerEvidenceSuccess(List<VehicleOwnerEvidence> vehicleOwnerEvidences) {
        if (vehicleOwnerEvidenceView != null) {
            vehicleOwnerEvidenceView.hideProgressBar();
            // The list reference is passed straight through without filtering, so an empty list
            // still counts as success.
            vehicleOwnerEvidenceView.setRequestVehicleOwnerEvidenceSuccess(vehicleOwnerEvidences);
        }
    }

    @Override
    public void onRequestVehicleOwnerEvidenceFailed(String s) {
        if (vehicleOwnerEvidenceView != null) {
            vehicleOwnerEvidenceView.hideProgressBar();
            vehicleOwnerEvidenceView.setRequestVehicleOwnerEvidenceFailed(s);
        }
    }

    /**
     * 当Activity销毁时
     */
    @Override
    public void onDestroy() {
        // Only the view reference is dropped; the interactor is kept, so a pending request can
        // still call back into this presenter, where the null checks stop it.
        if (vehicleOwnerEvidenceView != null) {
            vehicleOwnerEvidenceView = null;
        }
    }
}
