package com.quararex.models;

/**
 * One day of the week's schedule; descricao holds its HTML.
 */
public class ProgramacaoModel {

    /**
     * Loaded as HTML into a WebView. A day without a schedule shows a placeholder instead.
     */
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
