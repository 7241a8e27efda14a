/*
 * Lists news items with a title, an HTML description rendered in a WebView and an image loaded by
 * Glide. Tapping a row stores that item in a static field of MyApplication and then starts
 * NoticiasDetalhes. The details screen therefore gets the item through that shared field, not
 * through intent extras, so the field must be set before the activity starts, which onClick does.
 */
package com.quararex.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quararex.R;
import com.quararex.activities.MyApplication;
import com.quararex.activities.NoticiasDetalhes;
import com.quararex.models.NoticiaModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class Noticias_rv_adapter extends RecyclerView.Adapter<Noticias_rv_adapter.NoticiasViewHolder> {

    private final Context context;
    private List<NoticiaModel> noticiaModels;

    public Noticias_rv_adapter(Context context, List<NoticiaModel> noticiaModels) {
        this.context = context;
        this.noticiaModels = noticiaModels;
    }

    @Override
    public NoticiasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_noticias, parent, false);
        return new NoticiasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticiasViewHolder holder, int position) {

        final NoticiaModel noticiaModel = noticiaModels.get(position);
        holder.tv_titulo.setText(noticiaModel.getNoticia_titulo() + "");
        // With a null base URL, the description is rendered as raw HTML in UTF-8, and any relative
        // links in it have no base to resolve against.
        holder.webView.loadDataWithBaseURL(null,noticiaModel.getNoticia_description(), "text/html", "utf-8", null);
        // Glide loads the image asynchronously and ties the request to the context's lifecycle.
        Glide.with(context).load(noticiaModel.getNoticia_image()).into(holder.iv_foto);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwritten on every tap, so it always holds the most recently tapped item.
                MyApplication.noticiaModel = noticiaModel;
                Intent intent = new Intent(context, NoticiasDetalhes.class);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return noticiaModels != null ? noticiaModels.size() : 0;
    }

    /**
     * Each row owns its own WebView, so every bound row renders its own HTML.
     */
    public class NoticiasViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_titulo;
        public WebView webView;
        public ImageView iv_foto;


        public NoticiasViewHolder(View itemView) {
            super(itemView);
            tv_titulo   = itemView.findViewById(R.id.tv_titulo);
            webView   = itemView.findViewById(R.id.webView);
            iv_foto   = itemView.findViewById(R.id.iv_foto);

        }
    }
}
