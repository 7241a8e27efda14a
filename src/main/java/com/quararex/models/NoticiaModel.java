/*
 * Mutable news item with a title, an image reference and a description, each set through the
 * constructor or through its matching getter and setter. It does no checks, so any field may be
 * null or empty.
 */
package com.quararex.models;

public class NoticiaModel {

    private String noticia_titulo;
    private String noticia_image;
    private String noticia_description;

    /**
     * The no-argument constructor leaves all three fields null until the setters are called.
     */
    public NoticiaModel(){

    }

    /**
     * Arguments are stored as given, in the order title, image, description.
     */
    public NoticiaModel(String noticia_titulo, String noticia_image, String noticia_description) {
        this.noticia_titulo = noticia_titulo;
        this.noticia_image = noticia_image;
        this.noticia_description = noticia_description;
    }

    public String getNoticia_titulo() {
        return noticia_titulo;
    }

    public void setNoticia_titulo(String noticia_titulo) {
        this.noticia_titulo = noticia_titulo;
    }

    public String getNoticia_image() {
        return noticia_image;
    }

    public void setNoticia_image(String noticia_image) {
        this.noticia_image = noticia_image;
    }

    public String getNoticia_description() {
        return noticia_description;
    }

    public void setNoticia_description(String noticia_description) {
        this.noticia_description = noticia_description;
    }
}
