/*
 * Carries one promotion's numeric id plus its station id, date, title, description and image as
 * text. The id, title, description and image can be read back, but the station id and date can
 * only be set.
 */
package com.quararex.models;

/**
 * A promotion as Promocoes reads it; imagem is a full URL.
 */
public class Promocao {

    private int id;
    /**
     * The station id is kept as text, unlike the numeric promotion id above.
     */
    private String radio_id;
    private String data;
    private String titulo;
    private String descricao;
    private String imagem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }
}
