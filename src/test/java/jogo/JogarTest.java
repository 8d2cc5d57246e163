/*
 * Tests play with a character. The arrow keys move it and the stage holds it inside its bounds. C
 * fires, and power 3 and 4 add the upper and lower diagonal shots. Shots damage ladybugs, and each
 * kill gives 1 point and 5 power. A ladybug's shot costs 10 life and touching one costs 25. Every
 * 6 points the enemies speed up and an item falls that raises a bar by 25. Most checks read the
 * debugger labels after drawing a frame.
 */
package jogo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import javax.swing.JPanel;

import objetos.CanhaoDePlasma;
import objetos.Inimigo;
import objetos.Tux;

import org.junit.jupiter.api.Test;

/**
 * Trabalho 3: jogar. Setas movem, C dispara, tiros tiram vida dos inimigos, que morrem dando pontos e poder,
 * inimigos ferem o personagem, e a cada 6 pontos os inimigos aceleram e cai um item.
 */
class JogarTest
{
    @Test
    void setasMovemCDisparaEAbaterUmaJoaninhaDaPontoPoderEItem()
    {
        Partida p = Partida.nova("Tux");
        // With no ladybugs on stage, nothing can block or hurt the character while it moves.
        p.tela.inimigos.clear();
        p.tecla(KeyEvent.VK_RIGHT, true);
        for (int i = 0; i < 5; i++)
            p.passo();
        p.tecla(KeyEvent.VK_RIGHT, false);
        p.tecla(KeyEvent.VK_DOWN, true);
        for (int i = 0; i < 3; i++)
            p.passo();
        p.tecla(KeyEvent.VK_DOWN, false);
        p.passo();
        // The debugger labels are written when a frame is drawn, so a frame comes before each
        // read.
        p.quadro();
        // Five steps holding right and three holding down must leave the character at 15,147.
        assertEquals("15,147", p.jogo.depuracao.jLabelPosicaoPersonagem.getText());

        Inimigo alvo = p.inimigo(60, 155);
        alvo.vidaInimigo = 50;
        p.apertar(KeyEvent.VK_C);
        p.quadro();
        // The damage of the first horizontal shot is read from the debugger rather than fixed, so
        // the check holds for any cannon damage.
        int dano = Integer.parseInt(p.jogo.depuracao.jLabelDanoH1.getText());
        p.passo();
        assertEquals(50 - dano, alvo.vidaInimigo);

        // Starting at 5 points and 80 power, one kill must give 6 points and 85 power.
        p.jogo.jLabelPontos.setText("5");
        p.jogo.jProgressBarPoder.setValue(80);
        alvo.vidaInimigo = 1;
        p.apertar(KeyEvent.VK_C);
        p.passo();
        assertFalse(p.tela.inimigos.contains(alvo));
        assertEquals(6, p.pontos());
        assertEquals(85, p.jogo.jProgressBarPoder.getValue());

        //No sexto ponto cai um item onde a joaninha morreu; ele anda pelo palco até o personagem pegá-lo.
        for (int i = 0; i < 100 && p.jogo.jProgressBarVelocidade.getValue() + p.jogo.jProgressBarPotenciaCanhao.getValue() == 0; i++) {
            p.quadro();
            p.passo();
        }
        // Only one of the two bars gets the item, depending on which item fell, so their sum must
        // be exactly 25.
        assertEquals(25, p.jogo.jProgressBarVelocidade.getValue() + p.jogo.jProgressBarPotenciaCanhao.getValue());
    }

    @Test
    void oPersonagemNaoSaiDoPalco()
    {
        Partida p = Partida.nova("Duke");
        p.tela.inimigos.clear();
        p.tecla(KeyEvent.VK_LEFT, true);
        p.tecla(KeyEvent.VK_UP, true);
        // Holding left and up for 300 steps drives the character into the top-left corner, where
        // it must stop at 0,0.
        for (int i = 0; i < 300; i++)
            p.passo();
        p.quadro();
        assertEquals("0,0", p.jogo.depuracao.jLabelPosicaoPersonagem.getText());

        p.tecla(KeyEvent.VK_RIGHT, true);
        p.tecla(KeyEvent.VK_DOWN, true);
        for (int i = 0; i < 1000; i++)
            p.passo();
        p.quadro();
        String[] posicao = p.jogo.depuracao.jLabelPosicaoPersonagem.getText().split(",");
        int x = Integer.parseInt(posicao[0]), y = Integer.parseInt(posicao[1]);
        // After 1000 steps toward the bottom-right the position must be near that edge, and the
        // 40-pixel sprite must still fit inside the stage.
        assertTrue(x > 700 && x + 40 <= p.tela.getWidth(), "x " + x);
        assertTrue(y > 240 && y + 40 <= p.tela.getHeight(), "y " + y);
    }

    @Test
    void disparosDiagonaisPedemPotenciaDoCanhao3E4()
    {
        // A bare 750x288 panel serves as the stage, so the Tux cannon can be tested without a
        // running game.
        JPanel palco = new JPanel();
        palco.setSize(750, 288);
        Tux tux = new Tux("/imagens/tux.png", palco, 10, 100, null);
        // A synthetic KEY_PRESSED for C is fed straight to the character to fire.
        KeyEvent c = new KeyEvent(palco, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_C, KeyEvent.CHAR_UNDEFINED);
        tux.setPotenciaCanhao(2);
        tux.teclaPressionada(c);
        // At power 2 only the horizontal shot exists.
        assertEquals(1, tux.obterCanhaoHorizontal().size());
        assertTrue(tux.obterCanhaoDiagonalSuperior().isEmpty());
        tux.setPotenciaCanhao(3);
        tux.teclaPressionada(c);
        assertEquals(1, tux.obterCanhaoDiagonalSuperior().size());
        assertTrue(tux.obterCanhaoDiagonalInferior().isEmpty());
        tux.setPotenciaCanhao(4);
        tux.teclaPressionada(c);
        // Shots pile up over the three presses: 3 horizontal, 2 upper diagonal from powers 3 and
        // 4, and 1 lower diagonal from power 4.
        assertEquals(3, tux.obterCanhaoHorizontal().size());
        assertEquals(2, tux.obterCanhaoDiagonalSuperior().size());
        assertEquals(1, tux.obterCanhaoDiagonalInferior().size());

        CanhaoDePlasma superior = tux.obterCanhaoDiagonalSuperior().get(0), inferior = tux.obterCanhaoDiagonalInferior().get(0);
        int y = superior.getY();
        superior.dispararCanhaoDePlasmaDiagonal(true);
        inferior.dispararCanhaoDePlasmaDiagonal(false);
        // Starting from the same height, the upper diagonal moves up (smaller y) and the lower one
        // moves down.
        assertTrue(superior.getY() < y && inferior.getY() > y);
    }

    @Test
    void tiroDaJoaninhaTira10ETocarNelaTira25()
    {
        Partida p = Partida.nova("Puffy");
        p.tela.inimigos.clear();
        Inimigo atirador = p.inimigo(600, 20);
        // A ladybug laser is placed directly on the character, so one step costs 10 life and
        // removes the laser: 100 - 10 = 90.
        atirador.canhaoInimigo.add(new CanhaoDePlasma("/imagens/laseri.png", p.tela, 20, 150, 3));
        p.passo();
        assertEquals(90, p.jogo.jProgressBarVida.getValue());
        assertTrue(atirador.canhaoInimigo.isEmpty());

        // A ladybug touching the character costs 25 (90 - 25 = 65) and disappears.
        Inimigo encostado = p.inimigo(20, 150);
        p.passo();
        assertEquals(65, p.jogo.jProgressBarVida.getValue());
        assertFalse(p.tela.inimigos.contains(encostado));
    }

    @Test
    void aCadaSeisPontosOsInimigosAceleramECaiUmItemQueSobeABarraEm25()
    {
        Partida p = Partida.nova("Duke");
        p.tela.inimigos.clear();
        //Com a potência do canhão cheia, o item que cai é o de velocidade.
        p.jogo.jProgressBarPotenciaCanhao.setValue(100);
        // The ladybug is placed on the character, so contact kills it and the score goes from 5 to
        // 6. The next step picks up the item, which falls where the ladybug died.
        p.jogo.jLabelPontos.setText("5");
        p.inimigo(10, 144);
        p.passo();
        assertEquals(6, p.pontos());
        p.passo();
        assertEquals(25, p.jogo.jProgressBarVelocidade.getValue());
        p.quadro();
        assertEquals("2", p.jogo.depuracao.jLabelVelocidadePersonagem.getText());

        //Com a velocidade cheia, cai o de potência do canhão.
        p.tela.inimigos.clear();
        // With speed full, the item at 12 points must be the cannon power item.
        p.jogo.jProgressBarPotenciaCanhao.setValue(0);
        p.jogo.jProgressBarVelocidade.setValue(100);
        p.jogo.jLabelPontos.setText("11");
        p.inimigo(10, 144);
        p.passo();
        p.passo();
        assertEquals(25, p.jogo.jProgressBarPotenciaCanhao.getValue());
        p.quadro();
        assertEquals("1", p.jogo.depuracao.jLabelPotenciaCanhaoPersonagem.getText());

        p.tela.inimigos.clear();
        // New ladybugs keep spawning, so the loop waits for the first one to reach the stage.
        for (int i = 0; i < 100 && p.tela.inimigos.isEmpty(); i++)
            p.quadro();
        // After the speed-ups at 6 and 12 points, new ladybugs move at speed 3.
        assertEquals(3, p.tela.inimigos.get(0).velocidadeInimigo);
        p.quadro();
        assertEquals("4", p.jogo.depuracao.jLabelQtdDisparosInimigo1.getText());
    }

    @Test
    void umaJoaninhaAbatidaPorDoisTirosDeUmaVezContaUmPonto()
    {
        Partida p = Partida.nova("Tux");
        p.tela.inimigos.clear();
        Inimigo alvo = p.inimigo(55, 150);
        alvo.vidaInimigo = 1;
        // Two shots in the same step on a 1-life ladybug must still score only one point.
        p.apertar(KeyEvent.VK_C);
        p.apertar(KeyEvent.VK_C);
        p.passo();
        assertEquals(1, p.pontos());
    }
}
