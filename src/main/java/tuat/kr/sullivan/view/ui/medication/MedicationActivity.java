/*
 * Shows one medicine's details as a list of text rows. onCreate reads the MedicationData passed in
 * the intent, titles the toolbar with its item name or a default title, and fills the adapter from
 * its non-empty fields. It then tells the user when the list is empty, speaks the medicine's name
 * and logs the screen. The adapter keeps the row texts and, for each tap, gives the shared click
 * listener the tapped view and that row's current position.
 */
package tuat.kr.sullivan.view.ui.medication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.adapter.ItemClickListener;
import app.camera.DelegatingListener;
import app.databinding.VoiceListBinding;
import app.ui.BaseActivity;
import medication.MedicationPresenter;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.data.restful.model.MedicationData;

/**
 * One medicine's details (the MedicationData of the intent extra "data1"), a row each; a tap on a
 * row reads it aloud (DelegatingListener).
 */
public class MedicationActivity extends BaseActivity {

    public static int DEFAULT_CODE;

    public MedicationPresenter viewModel;
    public VoiceListBinding binding;
    public MedicationAdapter adapter;
    public MedicationData medication;

    @Override
    public int getLayoutId() {
        return R.layout.a_medication;
    }

    @Override
    public String getScreenName() {
        return "MedicationActivity";
    }

    @Override
    public ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VoiceListBinding) dataBinding;
        viewModel.setView(this);
        // This is null when the intent carries no such extra, so the title, the adapter's list and
        // scheduleInit each check for null before using it.
        medication = getIntent().getParcelableExtra("data1");
        binding.toolbar.setTitle(medication != null ? medication.getItemName() : getString(R.string.text_medication_title));
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // An empty list stands in for a missing medication, so the adapter and the emptiness check
        // below never see a null list.
        adapter = new MedicationAdapter(medication != null ? medication.getNonEmptyFields() : new ArrayList<>(), new DelegatingListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // True when there was no medication or none of its fields had text; the empty list still
        // goes to the RecyclerView, and the message is the only feedback.
        if (adapter.items.isEmpty()) {
            showMessage(R.string.text_medication_empty);
        }
        // With a null medication nothing is spoken, because speak is never reached.
        scheduleInit(this);
        logEvent(0, getScreenName());
    }

    /** The medicine's name is read out (once speech is ready). */
    public static void scheduleInit(MedicationActivity activity) {
        if (activity.medication != null) {
            activity.speak(activity.medication.getItemName());
        }
    }

    /** Reads a text aloud, dropping what is being read. */
    public void speak(String text) {
        // TextUtils.isEmpty is true for both null and "", so neither kind of name reaches the
        // two-argument speak.
        if (!TextUtils.isEmpty(text)) {
            speak(text, null);
        }
    }

    /** The details, one text row each; a tap goes to the listener with the row's position. */
    public static final class MedicationAdapter extends RecyclerView.Adapter<MedicationAdapter.RowHolder> {
        public final ArrayList<String> items;
        public final ItemClickListener listener;

        public MedicationAdapter(ArrayList<String> items, ItemClickListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches each row itself; parent is
            // passed only so the row's layout params are applied.
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.i_medication_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            holder.text.setText(items.get(position));
            // The position is read when the tap happens, not captured at bind time, because a
            // holder can move or be rebound. It is -1 (NO_POSITION) if the row has just been
            // removed, so the listener has to handle that value.
            holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class RowHolder extends RecyclerView.ViewHolder {
            public final TextView text;

            public RowHolder(View view) {
                super(view);
                text = view.findViewById(R.id.tvText);
            }
        }
    }
}
