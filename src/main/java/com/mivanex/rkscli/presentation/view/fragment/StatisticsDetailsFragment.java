/*
 * Shows the four counters of one StatisticsModel as text. newInstance stores the model in the
 * arguments bundle under "STAT_MODEL". onCreateView reads it back, binds the views, and calls
 * setupViewElements, which writes each long counter as decimal text. With no model in the
 * arguments, all four text views get an empty string.
 */
package com.mivanex.rkscli.presentation.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mivanex.rkscli.presentation.R;
import com.mivanex.rkscli.presentation.model.StatisticsModel;

    public class StatisticsDetailsFragment extends BaseFragment {

        /**
         * Reread from the arguments on every onCreateView; it stays null if the key is absent.
         */
        private StatisticsModel statisticsModel;

        @Bind(R.id.lock_txt) TextView lock_txt;
        @Bind(R.id.unlock_txt) TextView unlock_txt;
        @Bind(R.id.lock_cmp_txt) TextView lock_cmp_txt;
        @Bind(R.id.unlock_cmp_txt) TextView unlock_cmp_txt;

        /**
         * Passing the model through arguments instead of a field lets the framework give it back
         * when it recreates the fragment, which is why the model must be Parcelable.
         */
        public static StatisticsDetailsFragment newInstance(StatisticsModel statisticsModel) {
            StatisticsDetailsFragment fragment = new StatisticsDetailsFragment();
            Bundle args = new Bundle();
            args.putParcelable("STAT_MODEL", statisticsModel);
            fragment.setArguments(args);
            return fragment;
        }
        
    /**
     * The framework needs a public no-argument constructor to recreate the fragment; the model
     * reaches the fragment only through newInstance.
     */
    public StatisticsDetailsFragment() {

        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // A missing bundle and a missing key are handled the same way: statisticsModel keeps
            // its previous value.
            final Bundle args = getArguments();
            if (args != null) {
                if (args.containsKey("STAT_MODEL")) {
                    this.statisticsModel = args.getParcelable("STAT_MODEL");
                }
            }

            final View fragmentView = inflater.inflate(R.layout.fragment_statistics_details, container, false);
            ButterKnife.bind(this, fragmentView);
            setupViewElements();

            return fragmentView;
        }

        /**
         * Long.toString gives plain decimal text; for example, a lock count of 42 becomes "42". A
         * null model leaves all four strings empty rather than showing zeros.
         */
        private void setupViewElements() {
            String lock="";
            String unlock="";
            String lock_cmp ="";
            String unlock_cmp ="";

            if (statisticsModel!=null) {
                lock = Long.toString(statisticsModel.getLock());
                unlock = Long.toString(statisticsModel.getUnlock());
                lock_cmp = Long.toString(statisticsModel.getLock_company());
                unlock_cmp = Long.toString(statisticsModel.getUnlock_company());
            }

            // These calls need the views bound by ButterKnife.bind, so setupViewElements must run
            // after binding.
            lock_txt.setText(lock);
            unlock_txt.setText(unlock);
            lock_cmp_txt.setText(lock_cmp);
            unlock_cmp_txt.setText(unlock_cmp);
        }


    }
