/*
 * Shows wall messages in a RecyclerView, one row per entry with the sender's name and the text.
 * onCreateViewHolder inflates item_list_mural, and MuralViewHolder keeps its two TextViews so
 * onBindViewHolder only sets text. Rows have no click handling.
 */
package com.quararex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quararex.R;
import com.quararex.models.MuralModel;

import java.util.List;

public class Mural_rv_adapter extends RecyclerView.Adapter<Mural_rv_adapter.MuralViewHolder> {

    private final Context context;
    private List<MuralModel> muralModels;

    public Mural_rv_adapter(Context context, List<MuralModel> muralModels) {
        this.context = context;
        this.muralModels = muralModels;
    }

    @Override
    public MuralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_mural, parent, false);
        return new MuralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MuralViewHolder holder, int position) {

        final MuralModel muralModel = muralModels.get(position);

        // Appending "" converts the value to a String, so a null name or message is shown as
        // "null".
        holder.tv_nome.setText(muralModel.getNome() + "");
        holder.tv_mensagem.setText(muralModel.getMensagem()+"");

    }

    @Override
    public int getItemCount() {
        // Returns zero when no list was given, so an empty screen does not crash.
        return muralModels != null ? muralModels.size() : 0;
    }

    public class MuralViewHolder extends RecyclerView.ViewHolder {


        public TextView tv_mensagem;
        public TextView tv_nome;


        public MuralViewHolder(View itemView) {
            super(itemView);
            tv_nome   = itemView.findViewById(R.id.tv_nome);
            tv_mensagem   = itemView.findViewById(R.id.tv_mensagem);
        }
    }
}
