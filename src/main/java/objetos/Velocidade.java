package objetos;

import abstrata.Personagem;

import javax.swing.JPanel;

/**
 * Classe que tem como tarefa criar o objeto de coleta de velocidade.
 *
 */
public class Velocidade extends Personagem {

    /**
     * Velocidade de movimento do item.
     */
    public int velocidade = 1;
    /**
     * Booleana para controlar o movimento para a esquerda e para a direita do item.
     */
    private boolean direcao = false;

    /**
     * Construtor que chama o da classe da mãe.
     *
     * @param nomeImagem imagem do item de coleta
     * @param jp referência para o palco
     * @param px posição x do item
     * @param py posição y do item
     */
    public Velocidade(String nomeImagem, JPanel jp, int px, int py) {
        super(nomeImagem, jp, px, py);
    }

    /**
     * Atualiza a posição do item a fim do item ir de um lado para
     * outro de forma automática.
     */
    public void moverVelocidade() {
        // The item bounces between 0 and the stage width minus largura. Both checks run in one
        // call, so reaching 0 moves x right again at once. A turn needs an exact match on either
        // limit.
        if (direcao == false) {
            x -= velocidade;
            if (x == 0) {
                direcao = true;
            }
        }

        if (direcao == true) {
            x += velocidade;
            if (x == (tela.getWidth() - getLargura())) {
                direcao = false;
            }
        }
    }
}
