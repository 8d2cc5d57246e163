/*
 * Opens the screens behind the game's menu items and checks their texts, and checks that the
 * debugger window follows a running round. The help screens are modal, so abrir clicks the item
 * off the test thread, finds the dialog, reads its title and label texts, then disposes it so the
 * click can finish.
 */
package jogo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.CompletableFuture;

import javax.swing.JDialog;
import javax.swing.JLabel;

import objetos.CanhaoDePlasma;

import org.junit.jupiter.api.Test;

/**
 * Trabalhos das telas abertas pelos menus: Como jogar, Projeto, Autores e Depuração.
 */
class TelasDoMenuTest
{
    /** Abre a tela pelo item do menu e devolve o título e o texto dela, sem as marcas de HTML. */
    private String abrir(String item, Class<? extends JDialog> tipo)
    {
        Partida p = new Partida();
        CompletableFuture<Void> clique = p.clicarModal(Partida.item(p.jogo, item));
        JDialog tela = Partida.dialogo(tipo);
        String texto = Partida.naTela(() -> tela.getTitle() + "\n" + textos(tela.getContentPane()));
        // Dispose must come before esperar: the modal click returns only when the dialog closes,
        // so waiting first would time out after 10 seconds.
        Partida.naTela(() -> tela.dispose());
        Partida.esperar(clique);
        // Removes every span from a less-than sign to the next greater-than sign, so HTML labels
        // compare as plain text.
        return texto.replaceAll("<[^>]+>", "");
    }

    /**
     * JLabel is itself a Container, so it is tested first and its text is taken without recursing
     * into it; label texts are joined with no separator, in depth-first order.
     */
    private static String textos(Container c)
    {
        StringBuilder texto = new StringBuilder();
        for (Component filho : c.getComponents())
            if (filho instanceof JLabel)
                texto.append(((JLabel) filho).getText());
            else if (filho instanceof Container)
                texto.append(textos((Container) filho));
        return texto.toString();
    }

    @Test
    void comoJogarExplicaAsTeclasEOsPoderes()
    {
        String texto = abrir("Como jogar", ComoJogar.class);
        assertTrue(texto.startsWith("Como jogar\n"));
        for (String trecho : new String[] {"Setas: movem", "C: dispara o canhão de plasma", "E: Escudo de Força (Duke e Puffy)",
            "B: Bomba Aniquiladora (Tux e Puffy)", "R: Revitalizador (Duke e Tux)", "A cada 50 pontos aparece o Chefão"})
            assertTrue(texto.contains(trecho), trecho);
    }

    @Test
    void projetoDizOQueEOJogo()
    {
        String texto = abrir("Projeto", Projeto.class);
        assertTrue(texto.startsWith("Projeto\n"));
        assertTrue(texto.contains("IMPÉRIO2D é um jogo de tiro em 2D") && texto.contains("Tux, o Duke ou o Puffy"), texto);
    }

    @Test
    void autoresFalaDoGrupoQueFezOJogo()
    {
        String texto = abrir("Autores", Sobre.class);
        assertTrue(texto.startsWith("Autores\n"));
        assertTrue(texto.contains("IMPÉRIO2D - Versão Final (1% Bug) + Depuração") && texto.contains("grupo de autores"), texto);
    }

    @Test
    void depuracaoMostraOsValoresDaPartidaEmAndamento()
    {
        Partida p = Partida.nova("Tux");
        Debugger depuracao = p.jogo.depuracao;
        // The debugger is not modal: the click returns inside naTela and the window is already
        // showing.
        Partida.naTela(() -> Partida.item(p.jogo, "Depuração").doClick());
        assertTrue(depuracao.isShowing());
        assertEquals(3, depuracao.jTabbedPane1.getTabCount());
        assertEquals("Chefão", depuracao.jTabbedPane1.getTitleAt(2));
        assertEquals("Bomba Aniquiladora", depuracao.jLabelHabilidade2.getText());
        // The round starts with the character at 10,144 and with full life.
        assertEquals("10,144", depuracao.jLabelPosicaoPersonagem.getText());
        assertEquals("100", depuracao.jLabelVidaPersonagem.getText());

        p.tela.inimigos.clear();
        p.tecla(KeyEvent.VK_RIGHT, true);
        // With the right arrow held, each tick moves the character one pixel, so four ticks take x
        // from 10 to 14.
        for (int i = 0; i < 4; i++)
            p.passo();
        p.tecla(KeyEvent.VK_RIGHT, false);
        // A plasma shot placed on the character costs 10 life, and the labels are updated when the
        // next frame is drawn.
        p.inimigo(600, 20).canhaoInimigo.add(new CanhaoDePlasma("/imagens/laseri.png", p.tela, 20, 150, 3));
        p.passo();
        p.quadro();
        assertEquals("14,144", depuracao.jLabelPosicaoPersonagem.getText());
        assertEquals("90", depuracao.jLabelVidaPersonagem.getText());

        //Fechar a depuração só a esconde: o jogo continua.
        Partida.naTela(() -> depuracao.dispatchEvent(new WindowEvent(depuracao, WindowEvent.WINDOW_CLOSING)));
        assertFalse(depuracao.isShowing());
        // The cancel item stays enabled, which shows the round is still going.
        assertTrue(p.jogo.jMenuItemCancelarJogo.isEnabled());
    }
}
