/*
 * Binds a list of team members to recycled rows, each showing a name, a program label, a photo and
 * up to three social buttons. onCreateViewHolder inflates a row, and the ViewHolder looks up its
 * child views once. onBindViewHolder then fills those views for one position, loading the photo
 * with Glide and wiring each button to open its link through an ACTION_VIEW intent started from
 * the adapter's context. The list is kept by reference, so changes made to it by its owner appear
 * only after the adapter is notified.
 */
package com.quararex.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quararex.R;
import com.quararex.models.EquipeModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class EquipeRvAdapter  extends RecyclerView.Adapter<EquipeRvAdapter.ViewHolder>{

    /**
     * Used to inflate rows, to give Glide its lifecycle and to start the intents for the social
     * links.
     */
    private  final Context context;
    private List <EquipeModel> equipeModels;

    public EquipeRvAdapter(Context context, List<EquipeModel> equipeModels) {
        this.context = context;
        this.equipeModels = equipeModels;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_equipes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each social button is shown or hidden for this member, as a recycled row may come from
        // a member whose field was non-empty.
        final EquipeModel equipe = equipeModels.get(position);
        // Appending "" yields a String, so a null name shows as the text "null" rather than
        // throwing.
        holder.tv_nome.setText(equipe.getNome()+"");
        holder.tv_programa.setText("PROGRAMA:   "+equipe.getPrograma());
        // The photo address is a fixed upload folder followed by the file name stored on the
        // model, and Glide loads it into iv_foto asynchronously.
        Glide.with(context).load("https://radio-app.example/app/upload/equipe/"+equipe.getImg_equipe()).into(holder.iv_foto);
        // getFacebook() must not be null, since length() is called on it; the stored text is
        // parsed into the Uri unchanged.
        if (equipe.getFacebook().length()>0){
            holder.iv_facebook.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind and captures the final equipe, so a recycled
            // button opens this member's link, not the previous one's.
            holder.iv_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(equipe.getFacebook());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.iv_facebook.setVisibility(View.GONE);
        }
        if (equipe.getInstagram().length() > 0){
            holder.iv_instagram.setVisibility(View.VISIBLE);
            holder.iv_instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(equipe.getInstagram());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.iv_instagram.setVisibility(View.GONE);
        }
        if (equipe.getWhatsapp().length() > 0){
            holder.iv_whatsapp.setVisibility(View.VISIBLE);
            holder.iv_whatsapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the stored WhatsApp value is kept, so it is appended to the wa.me
                    // address to build a link the browser or app can open.
                    Uri uri = Uri.parse("https://wa.me/"+equipe.getWhatsapp());
                    Intent i = new Intent(Intent.ACTION_VIEW,uri);
                    context.startActivity(i);
                }
            });
        } else {
            holder.iv_whatsapp.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return equipeModels != null ? equipeModels.size() : 0;
    }

    /**
     * Holds the row's views so that findViewById runs only once per row and not on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_facebook;
        public ImageView iv_instagram;
        public ImageView iv_whatsapp;
        public ImageView iv_foto;
        public TextView tv_nome;
        public TextView tv_programa;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in item_list_equipes; otherwise the field stays null and
            // onBindViewHolder throws when it uses it.
            iv_facebook   = itemView.findViewById(R.id.iv_facebook);
            iv_instagram = itemView.findViewById(R.id.iv_instagram);
            iv_whatsapp  = itemView.findViewById(R.id.iv_whatsapp);
            iv_foto   = itemView.findViewById(R.id.iv_foto);
            tv_nome = itemView.findViewById(R.id.tv_nome);
            tv_programa = itemView.findViewById(R.id.tv_programa);
        }
    }




}
