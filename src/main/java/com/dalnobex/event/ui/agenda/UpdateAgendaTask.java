/*
 * Sends one lecture's agenda add or remove request off the main thread and then shows the outcome
 * on an agenda icon, the lecture model and a list. The constructor fixes the lecture id, the
 * requested status and both toast texts. doInBackground turns any exception into a null result,
 * and onPostExecute treats null as failure and non-null as success. The icon is held weakly, so
 * the task does not keep a destroyed view alive. The adapter is refreshed whether or not the icon
 * still exists.
 */
package com.dalnobex.event.ui.agenda;

import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dalnobex.event.R;
import com.dalnobex.event.dao.model.agenda.RegistrationLecture;
import com.dalnobex.event.dao.remote.MyAgendaDownload;
import com.dalnobex.event.helper.mvp.IDataManager;
import com.dalnobex.event.helper.recyclerview.BaseRecyclerViewAdapter;
import com.dalnobex.event.networking.response.syncresponse.lectures.RMAgenda;

import java.lang.ref.WeakReference;

public class UpdateAgendaTask extends AsyncTask<Integer, Void, RegistrationLecture> {

    private final int status;
    private final String successMessage;
    private final String failureMessage;
    private final int lectureId;
    private final RMAgenda lectureDetail;
    /**
     * Weak so a pending task does not pin the view; get() returns null once the view has been
     * collected.
     */
    private final WeakReference<ImageView> imgAgenda;
    private final MyAgendaDownload agendaDownload;
    private final BaseRecyclerViewAdapter baseRecyclerViewAdapter;

    public UpdateAgendaTask(RMAgenda lectureDetail, int lectureId,
                            int status,
                            ImageView imgAgenda,
                            IDataManager dataManager, BaseRecyclerViewAdapter<?, ?> baseRecyclerViewAdapter) {
        this.lectureDetail = lectureDetail;
        this.imgAgenda = new WeakReference<>(imgAgenda);
        this.lectureId = lectureId;
        this.status = status;
        this.agendaDownload = new MyAgendaDownload(dataManager);
        // Status 1 selects the "added" texts and any other value selects the "removed" ones; for
        // example, 0 gives "Lecture removed from your agenda".
        failureMessage = status == 1 ? "Failed lecture added to your agenda" : "Failed lecture removed from your agenda";
        successMessage = status == 1 ? "Lecture added to your agenda" : "Lecture removed from your agenda";
        this.baseRecyclerViewAdapter = baseRecyclerViewAdapter;
    }

    @Override
    protected RegistrationLecture doInBackground(Integer... integers) {
        RegistrationLecture registrationLecture = null;
        try {
            registrationLecture = agendaDownload.updateAgenda(lectureId, status);
        } catch (Exception e) {
            // Any failure leaves the result null, which onPostExecute reports with the failure
            // toast.
            e.printStackTrace();
        }
        return registrationLecture;
    }

    @Override
    protected void onPostExecute(RegistrationLecture registrationLecture) {
        super.onPostExecute(registrationLecture);
        ImageView imgAgenda = this.imgAgenda.get();

        if (imgAgenda != null) {
            if (registrationLecture != null) {
                // The status returned by the server, not the requested one, is written to the
                // model and drawn.
                int status = registrationLecture.getStatus();
                lectureDetail.setStatus(status);
                onUpdateAgendaStatus(imgAgenda, status);
                Toast.makeText(imgAgenda.getContext(), successMessage, Toast.LENGTH_SHORT).show();
            } else {
                // On failure the model is left unchanged and the icon shows its status again.
                onUpdateAgendaStatus(imgAgenda, lectureDetail.getStatus());
                Toast.makeText(imgAgenda.getContext(), failureMessage, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs even when the icon is gone, so the list still re-binds from the lecture model.
        baseRecyclerViewAdapter.notifyDataSetChanged();
    }

    private void onUpdateAgendaStatus(ImageView imgAgenda, int status) {
        if (imgAgenda != null) {
            // Status 1 draws the "added" icon and every other value draws the "add" icon.
            if (status == 1) {
                imgAgenda.setImageDrawable(
                        ContextCompat.getDrawable(
                                imgAgenda.getContext(),
                                R.drawable.ic_added_agenda_svg));
            } else {
                imgAgenda.setImageDrawable(
                        ContextCompat.getDrawable(
                                imgAgenda.getContext(),
                                R.drawable.ic_add_agenda_svg));
            }
        }
    }
}
