/*
 * Renders one day's programme, an HTML string, in a WebView. The model's description is copied
 * into the fragment arguments under "descricao" at construction. onCreateView reads only those
 * arguments, not the model field, so the text survives when the system recreates the fragment.
 */
package com.quararex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quararex.R;
import com.quararex.models.ProgramacaoModel;

public class FragmentProgramacao extends Fragment {

    /**
     * Only the model constructor assigns this field, and onCreateView never reads it.
     */
    private ProgramacaoModel programacaoModel = new ProgramacaoModel();

    /**
     * The system rebuilds fragments through a public no-argument constructor, so this must stay.
     * Used on its own, it leaves no arguments set.
     */
    public FragmentProgramacao() {
    }

    public FragmentProgramacao(ProgramacaoModel programacaoModel) {
        this.programacaoModel = programacaoModel;
        // The day's text goes in the arguments too, which the system hands back to the fragment it
        // recreates after a rotation or a restore.
        Bundle arguments = new Bundle();
        arguments.putString("descricao", programacaoModel.getDescricao());
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_programacao, container, false);

        WebView webView = view.findViewById(R.id.webView);
        // requireArguments throws IllegalStateException when no arguments were set.
        String programacao = requireArguments().getString("descricao");
        // Any text containing the substring, such as a literal "null", is replaced by the
        // placeholder.
        if (programacao.contains("null")){
            programacao = "Sem Progamação";
        }
        // With a null base URL, the WebView loads the markup at about:blank, so relative links and
        // images have no origin.
        webView.loadDataWithBaseURL(null, programacao, "text/html", "utf-8", null);

        return view;
    }
}
