package jogo;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import objetos.Inimigo;

/**
 * Apoio dos testes: abre o Jogo na thread de eventos e joga como o jogador, pelos menus, pela escolha de personagem e
 * pelas teclas do palco. O timer da tela fica parado: os testes avançam o jogo quadro a quadro.
 */
class Partida
{
    final Jogo jogo;
    final Tela tela;

    Partida()
    {
        // The window is built on the event thread.
        jogo = naTela(() -> new Jogo());
        tela = (Tela) jogo.jPanelTela;
        // With the timer stopped, only passo and quadro advance the game, so each test controls
        // every tick.
        naTela(() -> tela.timer.stop());
    }

    /**
     * Jogo > Novo jogo com o personagem escolhido; o primeiro quadro começa a rodada.
     */
    static Partida nova(String personagem)
    {
        Partida partida = new Partida();
        partida.escolher(personagem);
        partida.quadro();
        return partida;
    }

    void escolher(String personagem)
    {
        // The click must start before the choice window is looked up, because that window appears
        // only while the click is in progress.
        CompletableFuture<Void> clique = clicarModal(jogo.jMenuItemNovo);
        JDialog escolha = dialogo(escolhaDePersonagem.class);
        naTela(() -> botao(escolha, personagem).doClick());
        esperar(clique);
    }

    /** Clica num item que abre uma tela modal; o clique só termina quando ela fecha. */
    CompletableFuture<Void> clicarModal(JMenuItem item)
    {
        CompletableFuture<Void> clique = new CompletableFuture<>();
        // invokeLater, not naTela: doClick on a modal item does not return until the window
        // closes, and waiting on it here would block the test.
        SwingUtilities.invokeLater(() -> {
            item.doClick();
            clique.complete(null);
        });
        return clique;
    }

    static void esperar(CompletableFuture<Void> clique)
    {
        try {
            // The wait is limited to 10 s; a timeout or a failure becomes an AssertionError.
            clique.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Window> T dialogo(Class<T> tipo)
    {
        // 200 tries × 50 ms gives about 10 s to find the window.
        for (int tentativa = 0; tentativa < 200; tentativa++) {
            for (Window janela : Window.getWindows())
                if (tipo.isInstance(janela) && janela.isShowing())
                    return (T) janela;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt stops the polling and ends in fail.
                break;
            }
        }
        // fail always throws; the return only satisfies the generic return type.
        return fail("nenhuma janela " + tipo.getSimpleName() + " aberta");
    }

    static AbstractButton botao(Container tela, String texto)
    {
        for (Component c : tela.getComponents()) {
            // Matching uses contains, and the first button in depth-first order wins; null if none
            // matches.
            if (c instanceof AbstractButton && ((AbstractButton) c).getText().contains(texto))
                return (AbstractButton) c;
            if (c instanceof Container) {
                AbstractButton b = botao((Container) c, texto);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    static JMenuItem item(Jogo jogo, String texto)
    {
        for (int i = 0; i < jogo.getJMenuBar().getMenuCount(); i++) {
            JMenu menu = jogo.getJMenuBar().getMenu(i);
            // getItem returns null for separators, hence the null check; item text must match
            // exactly.
            for (int j = 0; j < menu.getItemCount(); j++)
                if (menu.getItem(j) != null && menu.getItem(j).getText().equals(texto))
                    return menu.getItem(j);
        }
        return fail("sem item " + texto);
    }

    /** Pressiona (ou solta) uma tecla no palco, como o teclado entrega aos ouvintes dele. */
    void tecla(int codigo, boolean pressionada)
    {
        naTela(() -> {
            // The event goes straight to the panel's listeners, so keyboard focus is not needed.
            KeyEvent e = new KeyEvent(tela, pressionada ? KeyEvent.KEY_PRESSED : KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, codigo, KeyEvent.CHAR_UNDEFINED);
            for (KeyListener ouvinte : tela.getKeyListeners())
                if (pressionada)
                    ouvinte.keyPressed(e);
                else
                    ouvinte.keyReleased(e);
        });
    }

    /**
     * Press and release are sent together, so the action fires once, on press.
     */
    void apertar(int codigo)
    {
        tecla(codigo, true);
        tecla(codigo, false);
    }

    /** Um tique do timer: move o personagem e os tiros e verifica as colisões. */
    void passo()
    {
        // The event passed is null, so the tick must not read it.
        naTela(() -> tela.actionPerformed(null));
    }

    /** Desenha um quadro do palco, que também move inimigos, chefão e itens e atualiza a depuração. */
    BufferedImage quadro()
    {
        // The panel must already have a nonzero size, or BufferedImage rejects it.
        BufferedImage imagem = new BufferedImage(tela.getWidth(), tela.getHeight(), BufferedImage.TYPE_INT_RGB);
        naTela(() -> tela.paint(imagem.createGraphics()));
        return imagem;
    }

    /** Põe no palco uma joaninha do jogo na posição dada. */
    Inimigo inimigo(int x, int y)
    {
        // The 1 and 2 are passed to the constructor as they stand.
        Inimigo inimigo = new Inimigo("/imagens/joaninha.png", tela, x, y, 1, 2);
        naTela(() -> tela.inimigos.add(inimigo));
        return inimigo;
    }

    int pontos()
    {
        // Score text that is not numeric throws here.
        return naTela(() -> Integer.parseInt(jogo.jLabelPontos.getText()));
    }

    /** Diz se algum pixel da região tem a cor dada. */
    static boolean temCor(BufferedImage imagem, int cor, int x0, int y0, int x1, int y1)
    {
        // x1 and y1 are exclusive.
        for (int x = x0; x < x1; x++)
            for (int y = y0; y < y1; y++)
                if (imagem.getRGB(x, y) == cor)
                    return true;
        return false;
    }

    /** Cor da imagem provisória, a mesma em todos os pixels. */
    static int cor(String imagem)
    {
        try {
            // Pixel (0, 0) is enough only because each test image has a single color.
            return ImageIO.read(Partida.class.getResource("/imagens/" + imagem)).getRGB(0, 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    interface Acao
    {
        void executar() throws Exception;
    }

    static void naTela(Acao acao)
    {
        naTela(() -> {
            acao.executar();
            return null;
        });
    }

    /**
     * Runs the call on the event thread and waits; the cause is unwrapped so failures show the
     * original error. invokeAndWait cannot be called from the event thread itself.
     */
    static <T> T naTela(Callable<T> chamada)
    {
        CompletableFuture<T> resultado = new CompletableFuture<>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    resultado.complete(chamada.call());
                } catch (Throwable t) {
                    resultado.completeExceptionally(t);
                }
            });
            return resultado.get();
        } catch (Exception e) {
            throw new AssertionError(e.getCause() != null ? e.getCause() : e);
        }
    }
}
