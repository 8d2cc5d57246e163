/*
 * Tests the Jogo menu. It opens the main window with its info bar and menus, and starts a game
 * with each character. It also covers closing the character choice without picking, game over and
 * the record, cancelling the game, and quitting. Swing state is read and changed on the event
 * thread through Partida.naTela. The quit test runs the game in a separate JVM, since quitting
 * ends the process.
 */
package jogo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import objetos.CanhaoDePlasma;

import org.junit.jupiter.api.Test;

/**
 * Trabalhos do menu Jogo: abrir o jogo, novo jogo com a escolha do personagem, fim de jogo com o recorde, cancelar e sair.
 */
class JogoTest
{
    @Test
    void abreAJanelaPrincipalComABarraDeInformacoesEOsMenus()
    {
        Jogo.main(new String[0]);
        // The window opened by main is looked up by its class.
        Jogo jogo = Partida.dialogo(Jogo.class);
        List<String> legendas = Partida.naTela(() -> {
            List<String> textos = new ArrayList<>();
            for (Component c : jogo.jPanelInfo.getComponents())
                if (c instanceof JLabel)
                    textos.add(((JLabel) c).getText());
            return textos;
        });
        assertEquals("IMPÉRIO2D - Versão Final (1% Bug) + Depuração", jogo.getTitle());
        assertEquals("Jogo", jogo.getJMenuBar().getMenu(0).getText());
        assertEquals("Sobre", jogo.getJMenuBar().getMenu(1).getText());
        // containsAll makes the check ignore the order of the labels and any extra ones in the
        // info bar.
        assertTrue(legendas.containsAll(List.of("Vida", "Poder", "Velocidade", "Potência do Canhão", "Escudo de Força", "Chefão", "Recorde:", "Pontuação:")), legendas.toString());
        assertTrue(jogo.jPanelTela.isShowing());
        assertEquals(Color.WHITE, jogo.jPanelTela.getBackground());
        // The stage timer is stopped and the window disposed on the event thread so frames stop
        // being produced after the test.
        Partida.naTela(() -> {
            ((Tela) jogo.jPanelTela).timer.stop();
            jogo.dispose();
        });
    }

    @Test
    void novoJogoComecaComOPersonagemEscolhido()
    {
        for (String personagem : new String[] {"Tux", "Duke", "Puffy"}) {
            Partida p = Partida.nova(personagem);
            // The chosen name is stored in lower case, which is also how its image file is named.
            assertEquals(personagem.toLowerCase(), p.jogo.personagemEscolhido);
            assertTrue(p.jogo.jMenuItemCancelarJogo.isEnabled());
            assertFalse(p.jogo.jMenuItemNovo.isEnabled());
            // The pixel at 30,164 lies on the character, so its colour must match that character's
            // image.
            assertEquals(Partida.cor(personagem.toLowerCase() + ".png"), p.quadro().getRGB(30, 164));
            BufferedImage quadro = null;
            for (int i = 0; i < 40; i++)
                quadro = p.quadro();
            // After 40 frames at least one ladybug must have appeared somewhere on the stage.
            assertTrue(Partida.temCor(quadro, Partida.cor("joaninha.png"), 0, 0, quadro.getWidth(), quadro.getHeight()), personagem);
        }
    }

    @Test
    void fecharAEscolhaSemPersonagemNaoComecaNada()
    {
        Partida p = new Partida();
        // The modal choice dialog blocks the menu click, so the click runs asynchronously and the
        // dialog is handled while it waits.
        CompletableFuture<Void> clique = p.clicarModal(p.jogo.jMenuItemNovo);
        escolhaDePersonagem escolha = Partida.dialogo(escolhaDePersonagem.class);
        // WINDOW_CLOSING closes the dialog the same way the title bar's close button does, without
        // choosing.
        Partida.naTela(() -> escolha.dispatchEvent(new WindowEvent(escolha, WindowEvent.WINDOW_CLOSING)));
        Partida.esperar(clique);
        assertEquals("", p.jogo.personagemEscolhido);
        assertTrue(p.jogo.jMenuItemNovo.isEnabled());
        assertFalse(p.jogo.jMenuItemCancelarJogo.isEnabled());
        // A white pixel where the character would stand shows that no game started.
        assertEquals(Color.WHITE.getRGB(), p.quadro().getRGB(30, 164));
        assertTrue(p.tela.inimigos.isEmpty());
    }

    /** Um tiro de joaninha acaba com os últimos 10 de vida. */
    private void perder(Partida p, int pontos)
    {
        p.tela.inimigos.clear();
        p.jogo.jLabelPontos.setText("" + pontos);
        // With 10 life, the placed ladybug laser takes exactly the rest.
        p.jogo.jProgressBarVida.setValue(10);
        p.inimigo(600, 20).canhaoInimigo.add(new CanhaoDePlasma("/imagens/laseri.png", p.tela, 20, 150, 3));
        p.passo();
        assertEquals(0, p.jogo.jProgressBarVida.getValue());
    }

    @Test
    void vidaZeradaMostraGameOverEORecordeSoMudaQuandoEBatido()
    {
        Partida p = Partida.nova("Tux");
        perder(p, 7);
        BufferedImage quadro = p.quadro();
        // Black pixels in the middle of the stage show the game-over text.
        assertTrue(Partida.temCor(quadro, Color.BLACK.getRGB(), 300, 125, 450, 150));
        assertTrue(p.jogo.jMenuItemNovo.isEnabled());
        assertFalse(p.jogo.jMenuItemCancelarJogo.isEnabled());
        // The record becomes the lost game's 7 points in both the info bar and the debugger.
        assertEquals("7", p.jogo.jLabelRecordeMax.getText());
        assertEquals("7", p.jogo.depuracao.jLabelRecorde.getText());

        p.escolher("Duke");
        assertEquals(Partida.cor("duke.png"), p.quadro().getRGB(30, 164));
        assertEquals(0, p.pontos());
        assertEquals(100, p.jogo.jProgressBarVida.getValue());
        // A second game lost at 3 points must leave the record at 7, since 3 is lower.
        perder(p, 3);
        p.quadro();
        assertEquals("7", p.jogo.jLabelRecordeMax.getText());
    }

    @Test
    void cancelarJogoVoltaOPalcoAoInicio()
    {
        Partida p = Partida.nova("Duke");
        // A ladybug on the character dies on contact and scores 1, so there is state to reset.
        p.inimigo(20, 150);
        p.passo();
        assertEquals(1, p.pontos());
        assertFalse(p.tela.inimigos.isEmpty());
        p.jogo.jProgressBarPoder.setValue(40);
        p.jogo.jProgressBarVelocidade.setValue(25);
        // The menu item is clicked on the event thread, like a real click.
        Partida.naTela(() -> Partida.item(p.jogo, "Cancelar jogo").doClick());
        assertEquals(0, p.pontos());
        assertEquals(100, p.jogo.jProgressBarVida.getValue());
        // Cancelling refills power to 100 and empties speed, so the values set just before must be
        // undone.
        assertEquals(100, p.jogo.jProgressBarPoder.getValue());
        assertEquals(0, p.jogo.jProgressBarVelocidade.getValue());
        assertEquals("", p.jogo.personagemEscolhido);
        assertTrue(p.jogo.jMenuItemNovo.isEnabled());
        assertFalse(p.jogo.jMenuItemCancelarJogo.isEnabled());
        assertTrue(p.tela.inimigos.isEmpty());
        assertEquals(Color.WHITE.getRGB(), p.quadro().getRGB(30, 164));
    }

    @Test
    void sairEncerraOPrograma() throws Exception
    {
        // The game runs in a child JVM with the same classpath so that its exit does not end the
        // test runner.
        Process processo = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), JogoTest.class.getName()).inheritIO().start();
        assertTrue(processo.waitFor(60, TimeUnit.SECONDS));
        // Exit code 0 means Sair ended the program; if it never does, the child's main ends with 3
        // after 30 seconds.
        assertEquals(0, processo.exitValue());
    }

    /**
     * Programa do teste de Sair: abre o jogo pela main e clica em Jogo > Sair; se o jogo não sair, termina com 3.
     */
    public static void main(String[] args) throws Exception
    {
        Jogo.main(args);
        Jogo jogo = Partida.dialogo(Jogo.class);
        // The click is queued on the event thread because Swing components are used there.
        SwingUtilities.invokeLater(() -> Partida.item(jogo, "Sair").doClick());
        Thread.sleep(30000);
        // Reached only if Sair did not end the program within 30 seconds.
        System.exit(3);
    }
}
