/*
 * Plays rounds through Partida to check the special powers on keys E, B and R, reading the
 * progress bars, the score, the enemy list and drawn pixels. Each test clears the enemies the
 * round brought, so only the ones it places can collide, and sets the power bar by hand to just
 * below or exactly at a power's cost.
 */
package jogo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import objetos.CanhaoDePlasma;
import objetos.Inimigo;

import org.junit.jupiter.api.Test;

/**
 * Trabalho 5: os poderes especiais. E, escudo de força (Duke e Puffy); B, bomba aniquiladora (Tux e Puffy);
 * R, revitalizador (Duke e Tux).
 */
class PoderesTest
{
    @Test
    void puffyUsaOEscudoDeForcaEABombaAniquiladora()
    {
        Partida p = Partida.nova("Puffy");
        p.tela.inimigos.clear();
        p.apertar(KeyEvent.VK_E);
        assertEquals(50, p.jogo.jProgressBarPoder.getValue());
        BufferedImage quadro = p.quadro();
        // The character sits at 10,144, so pixel 30,164 lies inside its sprite, and one pixel of a
        // one-color placeholder image tells which sprite was drawn.
        assertEquals(Partida.cor("puffyescudo.png"), quadro.getRGB(30, 164));
        int escudo = p.jogo.jProgressBarEscudoDeForça.getValue();
        assertTrue(escudo > 90 && escudo < 100, "escudo " + escudo);
        // A ladybug at 20,150 overlaps the character; with the shield on, the touch costs no life
        // and still scores 1 point.
        p.inimigo(20, 150);
        p.passo();
        assertEquals(100, p.jogo.jProgressBarVida.getValue());
        assertEquals(1, p.pontos());

        p.tela.inimigos.clear();
        List<Inimigo> alvos = new ArrayList<>();
        for (int i = 0; i < 3; i++)
            alvos.add(p.inimigo(300 + 50 * i, 40 * i));
        p.jogo.jProgressBarPoder.setValue(100);
        p.apertar(KeyEvent.VK_B);
        p.quadro();
        assertTrue(Collections.disjoint(alvos, p.tela.inimigos));
        assertEquals(4, p.pontos());
        assertEquals(15, p.jogo.jProgressBarPoder.getValue());
    }

    @Test
    void escudoPede50DePoderBloqueiaODanoEAcabaQuandoABarraEsvazia()
    {
        Partida p = Partida.nova("Duke");
        p.tela.inimigos.clear();
        p.jogo.jProgressBarPoder.setValue(49);
        p.apertar(KeyEvent.VK_E);
        assertEquals(49, p.jogo.jProgressBarPoder.getValue());
        assertEquals(Partida.cor("duke.png"), p.quadro().getRGB(30, 164));

        p.jogo.jProgressBarPoder.setValue(50);
        p.apertar(KeyEvent.VK_E);
        assertEquals(0, p.jogo.jProgressBarPoder.getValue());
        Inimigo atirador = p.inimigo(600, 20);
        atirador.canhaoInimigo.add(new CanhaoDePlasma("/imagens/laseri.png", p.tela, 20, 150, 3));
        p.passo();
        assertEquals(100, p.jogo.jProgressBarVida.getValue());

        p.quadro();
        // The cap of 1000 frames keeps the loop finite if the shield bar never empties.
        for (int i = 0; i < 1000 && p.jogo.jProgressBarEscudoDeForça.getValue() > 0; i++)
            p.quadro();
        assertEquals(0, p.jogo.jProgressBarEscudoDeForça.getValue());
        // Removing the shooter leaves the new ladybug as the only thing to collide, so the drop
        // from 100 to 75 comes from that one unshielded touch.
        p.tela.inimigos.clear();
        assertEquals(Partida.cor("duke.png"), p.quadro().getRGB(30, 164));
        p.inimigo(20, 150);
        p.passo();
        assertEquals(75, p.jogo.jProgressBarVida.getValue());
    }

    @Test
    void bombaSoComOPoderEm100()
    {
        Partida p = Partida.nova("Tux");
        p.tela.inimigos.clear();
        for (int i = 0; i < 3; i++)
            p.inimigo(300 + 50 * i, 40 * i);
        // The copy is taken before pressing B, so the check after it compares the same enemies in
        // the same order.
        List<Inimigo> alvos = new ArrayList<>(p.tela.inimigos);
        p.jogo.jProgressBarPoder.setValue(99);
        p.apertar(KeyEvent.VK_B);
        p.quadro();
        assertEquals(alvos, p.tela.inimigos);
        assertEquals(99, p.jogo.jProgressBarPoder.getValue());

        p.jogo.jProgressBarPoder.setValue(100);
        p.apertar(KeyEvent.VK_B);
        p.quadro();
        assertTrue(Collections.disjoint(alvos, p.tela.inimigos));
    }

    @Test
    void revitalizadorPassaOPoderParaAVidaAte100()
    {
        // 60 life and 70 power become 100 and 30, since only the 40 missing points move; then 50
        // and 30 become 80 and 0, because the power runs out first.
        for (String personagem : new String[] {"Duke", "Tux"}) {
            Partida p = Partida.nova(personagem);
            p.jogo.jProgressBarVida.setValue(60);
            p.jogo.jProgressBarPoder.setValue(70);
            p.apertar(KeyEvent.VK_R);
            assertEquals(100, p.jogo.jProgressBarVida.getValue(), personagem);
            assertEquals(30, p.jogo.jProgressBarPoder.getValue(), personagem);

            p.jogo.jProgressBarVida.setValue(50);
            p.apertar(KeyEvent.VK_R);
            assertEquals(80, p.jogo.jProgressBarVida.getValue(), personagem);
            assertEquals(0, p.jogo.jProgressBarPoder.getValue(), personagem);
        }
    }
}
