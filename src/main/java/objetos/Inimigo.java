package objetos;

import abstrata.Personagem;

import java.util.ArrayList;
import java.util.Random;

import javax.swing.JPanel;

/**
 * Classe que representa os inimigos.
 */
public class Inimigo extends Personagem {

    /**
     * Associa um tipo de variável aleatória para a vida do inimigo e sua
     * movimentação.
     */
    private Random r = new Random();
    /**
     * Vida do Inimigo definida de forma aleatória.
     */
    public int vidaInimigo = r.nextInt(90) + 10;
    /**
     * Atributo que indica se o inimigo está visível ou não.
     */
    private boolean visivel = true;
    /**
     * Velocidade de movimento do inimigo em x.
     */
    public int velocidadeInimigo;
    /**
     * Velocidade de movimento do inimigo em y.
     */
    public int velocidadeVertical;

    /**
     * ArrayList para controlar os tiros que sai do inimigo.
     */
    public ArrayList<CanhaoDePlasma> canhaoInimigo = new ArrayList<>();

    /**
     * Construtor da classe inimigo que chama o construtor da classe mãe.
     *
     * @param nomeImagem imagem do inimigo
     * @param jp referência para o palco do jogo
     * @param px posição x do jogador
     * @param py posição y do jogador
     * @param velocidade velocidade de movimento do inimigo
     * @param velocidadeVertical velocidade de movimento do inimigo em y
     */
    public Inimigo(String nomeImagem, JPanel jp, int px, int py, int velocidade, int velocidadeVertical) {
        super(nomeImagem, jp, px, py);
        velocidadeInimigo = velocidade;
        this.velocidadeVertical = velocidadeVertical;
    }

    /**
     * Método que retorna a vida do inimigo.
     *
     * @return vidaInimigo
     */
    public int obterVidaInimigo() {
        // Starts between 10 and 99, drawn when the enemy is created.
        return vidaInimigo;
    }

    /**
     * Método para movimentar o inimigo no eixo x e y. No caso de x, ele
     * sempre andará da direita para a esquerda e caso ele passe do limite,
     * ele voltará para o lado direito do palco. No caso de y, como ele
     * pode se movimentar para cima e para baixo, o y é somado ou subtraído por
     * um valor aleatório limitado pela velocidadeVertical, verificando
     * se
     * ele não ultrapassar dos limites.
     *
     */
    public void movimentarInimigo() {
        // Always moves left. Once x goes below 0 the enemy reappears at the right edge of the
        // stage.
        x -= velocidadeInimigo;
        if (x < 0) {
            x = tela.getWidth();
        }

        // The step runs from 0 to velocidadeVertical - 1, so some calls leave y unchanged.
        // velocidadeVertical must be at least 1, or nextInt throws IllegalArgumentException.
        int posicaoY = r.nextInt(velocidadeVertical);
        boolean increY = r.nextBoolean();

        // y is held between 0 and the stage height minus altura. A step that would cross an edge
        // snaps to it.
        if (increY == true) {
            if (getY() + getAltura() + posicaoY < tela.getHeight()) {
                incrementaY(posicaoY);
            } else {
                setY(tela.getHeight() - getAltura());
            }
        } else {
            if (getY() - posicaoY > 0) {
                incrementaY(posicaoY * (-1));
            } else {
                setY(0);
            }
        }
    }
}
