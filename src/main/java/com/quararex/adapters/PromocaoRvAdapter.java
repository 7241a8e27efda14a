/*
 * Shows promotions as rows with a title, a description parsed from HTML and an image loaded by
 * Glide. Tapping a row puts that promotion in the static MyApplication.promocao field and then
 * starts PromocoesInformacoes. The details screen gets the item through that shared field, so the
 * field is assigned before startActivity.
 */
package com.quararex.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quararex.R;
import com.quararex.activities.MyApplication;
import com.quararex.activities.PromocoesInformacoes;
import com.quararex.models.Promocao;
import com.bumptech.glide.Glide;

import java.util.List;

public class PromocaoRvAdapter extends RecyclerView.Adapter<PromocaoRvAdapter.ViewHolder>{

    private  final Context context;
    private List<Promocao> promocaoList;

    public PromocaoRvAdapter(Context context, List<Promocao> promocaoList) {
        this.context = context;
        this.promocaoList = promocaoList;
    }

    @Override
    public PromocaoRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_promocao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PromocaoRvAdapter.ViewHolder holder, int position) {
        final Promocao promocao = promocaoList.get(position);
        // Appending "" gives a String, so a null title shows as "null".
        holder.tv.setText(promocao.getTitulo()+"");
        // On Android N and later, a label is put before the description and the text is parsed in
        // compact mode; older versions use the single-argument fromHtml on the description alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tv_Web.setText(Html.fromHtml("DESCRIÇÃO: "+ promocao.getDescricao(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tv_Web.setText(Html.fromHtml(promocao.getDescricao()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Holds the last tapped promotion and is replaced on each tap.
                MyApplication.promocao=promocao;
                Intent intent= new Intent(context, PromocoesInformacoes.class);
                context.startActivity(intent);
            }
        });
        // The image URL comes straight from the model, with no base path added.
        Glide.with(context).load(promocao.getImagem()).into(holder.iv);
    }

    @Override
    public int getItemCount() {
        return promocaoList != null ? promocaoList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv;
        public ImageView iv;
        public TextView tv_Web;


        public ViewHolder(View itemView) {
            super(itemView);
            // Each id must be present in item_list_promocao, or binding fails on a null view.
            iv = itemView.findViewById(R.id.imgage_promo);
            tv = itemView.findViewById(R.id.tv);
            tv_Web = itemView.findViewById(R.id.tv_Web);

        }
    }

}
