/*
 * Tests the boss, which spawns when a kill brings the score to 50 or 100. They check its start
 * position and life bar, that all three of its cannons fire and that the debugger shows its life.
 * They also check that killing it gives 10 points and 25 power, that its shot takes 20 life and
 * touching it takes 50, and that several shots landing at once pay out only once.
 */
package jogo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;

import objetos.CanhaoDePlasma;
import objetos.Chefao;
import objetos.Inimigo;

import org.junit.jupiter.api.Test;

/**
 * Trabalho 4: o chefão chega a cada 50 pontos, atira de três lugares, fere o personagem e, abatido, dá 10 pontos e 25 de poder.
 */
class ChefaoTest
{
    /** Abate uma joaninha valendo o ponto que completa os 50 (ou 100...). */
    private Chefao chegarAoChefao(Partida p, int pontosAntes)
    {
        // Clearing the stage makes the prepared ladybug the only one a shot can hit, so exactly
        // one point is scored.
        p.tela.inimigos.clear();
        // The score is kept in this label's text, so writing it directly puts the game one point
        // short of the threshold, e.g. 49 + 1 = 50.
        p.jogo.jLabelPontos.setText("" + pontosAntes);
        Inimigo alvo = p.inimigo(55, 150);
        // With 1 life the first horizontal shot kills it whatever the shot's damage.
        alvo.vidaInimigo = 1;
        p.apertar(KeyEvent.VK_C);
        p.passo();
        assertEquals(1, p.tela.chefoes.size());
        return p.tela.chefoes.get(0);
    }

    @Test
    void chefaoChegaAos50PontosAtiraDeTresLugaresEAbatidoDa10Pontos()
    {
        Partida p = Partida.nova("Duke");
        Chefao chefao = chegarAoChefao(p, 49);
        assertEquals(50, p.pontos());
        // The boss enters 195 pixels from the right edge of the stage.
        assertEquals(p.tela.getWidth() - 195, chefao.getX());
        assertEquals(1500, p.jogo.jProgressBarVidaChefao.getValue());
        assertEquals(1500, p.jogo.jProgressBarVidaChefao.getMaximum());

        boolean boca = false, pataSuperior = false, pataInferior = false;
        // The loop ends as soon as all three cannons have fired; the 3000-frame cap keeps a
        // failing run finite.
        for (int i = 0; i < 3000 && !(boca && pataSuperior && pataInferior); i++) {
            p.quadro();
            // Shots leave the lists again as they fly off, so the flags use |= to remember any
            // frame in which a list was non-empty.
            boca |= !chefao.canhaoChefaoBoca.isEmpty();
            pataSuperior |= !chefao.canhaoChefaoPataSuperior.isEmpty();
            pataInferior |= !chefao.canhaoChefaoPataInferior.isEmpty();
        }
        assertTrue(boca && pataSuperior && pataInferior);
        assertEquals("" + chefao.vidaChefao, p.jogo.depuracao.jLabelVidaChefao.getText());

        // Everything except the player's shot is removed, and the boss is parked in its path with
        // 1 life, so the next kill is certain.
        p.tela.inimigos.clear();
        chefao.canhaoChefaoBoca.clear();
        chefao.canhaoChefaoPataSuperior.clear();
        chefao.canhaoChefaoPataInferior.clear();
        chefao.setX(70);
        chefao.setY(100);
        chefao.vidaChefao = 1;
        // Power starts at 50 so the boss's 25 shows as 75.
        p.jogo.jProgressBarPoder.setValue(50);
        p.apertar(KeyEvent.VK_C);
        for (int i = 0; i < 10; i++)
            p.passo();
        assertTrue(p.tela.chefoes.isEmpty());
        // 50 points plus the boss's 10 gives 60.
        assertEquals(60, p.pontos());
        assertEquals(75, p.jogo.jProgressBarPoder.getValue());
        assertEquals(0, p.jogo.jProgressBarVidaChefao.getValue());
        //Os 60 pontos do chefão abatido são múltiplo de 6: as joaninhas passam a disparar 3 tiros.
        p.inimigo(600, 100);
        p.quadro();
        assertEquals("3", p.jogo.depuracao.jLabelQtdDisparosInimigo1.getText());

        //O próximo chefão, aos 100 pontos, soma mais 1500 de vida.
        assertEquals(3000, chegarAoChefao(p, 99).vidaChefao);
        // The life bar's maximum follows the new boss's 3000.
        assertEquals(3000, p.jogo.jProgressBarVidaChefao.getMaximum());
    }

    @Test
    void tiroDoChefaoTira20ETocarNeleTira50()
    {
        Partida p = Partida.nova("Tux");
        Chefao chefao = chegarAoChefao(p, 49);
        // A boss shot is placed on the character, so one step applies its damage: 100 - 20 = 80.
        chefao.canhaoChefaoPataSuperior.add(new CanhaoDePlasma("/imagens/plasmac.png", p.tela, 20, 150, 12));
        p.passo();
        assertEquals(80, p.jogo.jProgressBarVida.getValue());
        assertTrue(chefao.canhaoChefaoPataSuperior.isEmpty());

        // Moving the boss onto the character costs 50 per step: 80 to 30, then 30 to 0, which ends
        // the game.
        chefao.setX(20);
        chefao.setY(100);
        p.passo();
        assertEquals(30, p.jogo.jProgressBarVida.getValue());
        p.passo();
        assertEquals(0, p.jogo.jProgressBarVida.getValue());
        assertFalse(p.tela.jogoAtivo);
    }

    @Test
    void chefaoAbatidoPorVariosTirosDeUmaVezDa10PontosUmaSoVez()
    {
        Partida p = Partida.nova("Puffy");
        Chefao chefao = chegarAoChefao(p, 49);
        chefao.setX(55);
        chefao.setY(100);
        chefao.vidaChefao = 1;
        // Two presses fire two shots that reach the 1-life boss in the same step; the score must
        // be 60, not 70.
        p.apertar(KeyEvent.VK_C);
        p.apertar(KeyEvent.VK_C);
        p.passo();
        assertTrue(p.tela.chefoes.isEmpty());
        assertEquals(60, p.pontos());
    }
}
