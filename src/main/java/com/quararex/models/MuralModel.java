/*
 * Holds one board post: a numeric id, the poster's name and the message text. Name and message
 * have getters and setters, while the id can only be set.
 */
package com.quararex.models;

/**
 * A post on the board.
 */
public class MuralModel {

    private int id;
    private String nome;
    private String mensagem;

    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }
}
